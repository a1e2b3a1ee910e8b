/*
 * Shows the localized group_search string as static Text, using the theme's silver colour and big
 * regular paragraph style. It accepts no input.
 */
package com.m360.android.navigation.home.group

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.m360.android.R
import com.m360.android.design.compose.theme.M360Theme

@Composable
private fun TextField() {
    Text(
        stringResource(R.string.group_search),
        color = M360Theme.colors.silver,
        style = M360Theme.typography.paragraphBigRegular
    )
}
