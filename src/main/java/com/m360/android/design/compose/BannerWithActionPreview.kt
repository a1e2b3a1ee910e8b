/*
 * Renders Banner with a message and an action in both the light and dark themes; the action is
 * wired to a handler that does nothing.
 */
package com.m360.android.design.compose

import androidx.compose.runtime.Composable

/**
 * Previews the basic Banner with both a message and action text.
 */
@Composable
@ThemePreviews
private fun BannerWithActionPreview() {
    Banner(
        messageText = "Message text",
        actionText = "Action text",
        onAction = BannerWithActionPreviewOnAction
    )
}
