package com.m360.android.design.compose

import androidx.compose.runtime.Composable

/**
 * Title only; description and actionText come from ExtendedBanner's default values.
 */
@Composable
@ThemePreviews
private fun Banner6() {
    ExtendedBanner(
        titleText = "Offline mode",
        onAction = Banner6Callback1,
        onClose = Banner6Callback2
    )
}
