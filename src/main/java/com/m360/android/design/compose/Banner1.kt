package com.m360.android.design.compose

import androidx.compose.runtime.Composable

/**
 * Previews the basic Banner with both a message and action text.
 */
@Composable
@ThemePreviews
private fun Banner1() {
    Banner(
        messageText = "Message text",
        actionText = "Action text",
        onAction = Banner1Callback1
    )
}
