package com.m360.android.design.compose

import androidx.compose.runtime.Composable

/**
 * Previews the basic Banner with both a message and action text.
 */
@Composable
@ThemePreviews
private fun Banner1() {
    Banner(
        message = "Message text",
        actionText = "Action text",
        onActionClick = Banner1Callback1
    )
}
