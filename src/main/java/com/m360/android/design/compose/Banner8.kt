package com.m360.android.design.compose

import androidx.compose.runtime.Composable

/**
 * Action text only; title and description use ExtendedBanner's default values.
 */
@Composable
@ThemePreviews
private fun Banner8() {
    ExtendedBanner(
        actionText = "Try again",
        onAction = Banner8Callback1,
        onClose = Banner8Callback2
    )
}
