/*
 * Previews ExtendedBanner with only a title, in the light and dark themes; the message and action
 * text fall back to their defaults.
 */
package com.m360.android.design.compose

import androidx.compose.runtime.Composable

/**
 * Title only; description and actionText come from ExtendedBanner's default values.
 */
@Composable
@ThemePreviews
private fun ExtendedBannerTitleOnlyPreview() {
    ExtendedBanner(
        titleText = "Offline mode",
        onAction = ExtendedBannerTitleOnlyPreviewOnAction,
        onClose = ExtendedBannerTitleOnlyPreviewOnClose
    )
}
