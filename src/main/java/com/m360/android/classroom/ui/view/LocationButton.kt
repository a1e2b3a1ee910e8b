/*
 * Shows a slot location as an underlined link and hands the same string to the navigator on tap.
 */
package com.m360.android.classroom.ui.view

import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import com.m360.android.design.compose.theme.M360Theme
import com.m360.mobile.classroom.navigation.LocationNavigator

/**
 * The slot's address or virtual-class link, underlined and opened through the navigator on tap.
 */
@Composable
fun LocationButton(location: Location, locationNavigator: LocationNavigator, modifier: Modifier = Modifier) {
    // The shown text and the navigated text are the same string. With ContextLocationNavigator, an
    // address becomes a map search, and an http hyperlink opens the browser.
    val text = when (location) {
        is Location.InPerson -> location.address
        is Location.Virtual -> location.hyperlink
    }
    Text(
        text = text,
        color = M360Theme.colors.blueSky,
        style = M360Theme.typography.paragraphSmallRegular,
        textDecoration = TextDecoration.Underline,
        modifier = modifier.clickable { locationNavigator.navigate(text) },
    )
}
