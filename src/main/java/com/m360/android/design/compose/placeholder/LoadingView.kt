/*
 * Shows an indeterminate circular progress indicator in the theme's loading color. Its size and
 * placement come entirely from the caller's modifier.
 */
package com.m360.android.design.compose.placeholder

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.m360.android.design.compose.theme.M360Theme

/**
 * The spinner shown over a screen while it loads.
 */
@Composable
fun LoadingView(modifier: Modifier = Modifier) {
    CircularProgressIndicator(modifier = modifier, color = M360Theme.colors.loading)
}
