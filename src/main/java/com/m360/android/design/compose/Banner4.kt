package com.m360.android.design.compose

import androidx.compose.runtime.Composable

/**
 * Omits description, showing ExtendedBanner with only a title and action text.
 */
@Composable
@ThemePreviews
private fun Banner4() {
    ExtendedBanner(
        title = "Offline mode",
        actionText = "Try again",
        onActionClick = Banner4Callback1,
        onDismiss = Banner4Callback2
    )
}
