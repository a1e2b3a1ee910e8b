/*
 * Draws a Material top app bar on the theme's white background. The title uses the theme's
 * semibold subtitle style, and a back arrow calls onBack when tapped.
 */
package com.m360.android.design.compose

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.m360.android.design.R
import com.m360.android.design.compose.theme.M360Theme

/**
 * A screen's top bar: a back arrow and the title.
 */
@Composable
fun M360TopBar(title: String, onBack: () -> Unit, modifier: Modifier = Modifier) {
    TopAppBar(
        title = { Text(text = title, style = M360Theme.typography.subtitleSemibold, color = M360Theme.colors.onBackgroundNight) },
        navigationIcon = {
            IconButton(onClick = onBack) {
                // The arrow's content description comes from the back string resource, so screen
                // readers announce it. Its tint matches the title color, so both read alike on the
                // white bar.
                Icon(Icons.Filled.ArrowBack, contentDescription = stringResource(R.string.back), tint = M360Theme.colors.onBackgroundNight)
            }
        },
        backgroundColor = M360Theme.colors.backgroundWhite,
        modifier = modifier,
    )
}
