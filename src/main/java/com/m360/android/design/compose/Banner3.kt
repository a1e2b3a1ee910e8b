package com.m360.android.design.compose

import androidx.compose.runtime.Composable

/**
 * Omits actionText, so ExtendedBanner falls back to its default for it.
 */
@Composable
@ThemePreviews
private fun Banner3() {
    ExtendedBanner(
        title = "Offline mode",
        description = "It’s seems that your connexion is off. Please try again or play some offline courses",
        onActionClick = Banner3Callback1,
        onDismiss = Banner3Callback2
    )
}
