/*
 * Previews ExtendedBanner with a title and action text but no message, in the light and dark
 * themes, passing empty action and close handlers.
 */
package com.m360.android.design.compose

import androidx.compose.runtime.Composable

/**
 * Omits description, showing ExtendedBanner with only a title and action text.
 */
@Composable
@ThemePreviews
private fun ExtendedBannerWithoutDescriptionPreview() {
    ExtendedBanner(
        titleText = "Offline mode",
        actionText = "Try again",
        onAction = ExtendedBannerWithoutDescriptionPreviewOnAction,
        onClose = ExtendedBannerWithoutDescriptionPreviewOnClose
    )
}
