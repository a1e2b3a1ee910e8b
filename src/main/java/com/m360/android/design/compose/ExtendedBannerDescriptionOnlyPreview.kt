/*
 * Previews ExtendedBanner in the light and dark themes with only its message text set. The title
 * and action text take ExtendedBanner's defaults, and both handlers are empty.
 */
package com.m360.android.design.compose

import androidx.compose.runtime.Composable

/**
 * Description only; title and actionText fall back to ExtendedBanner's defaults.
 */
@Composable
@ThemePreviews
private fun ExtendedBannerDescriptionOnlyPreview() {
    ExtendedBanner(
        messageText = "It’s seems that your connexion is off. Please try again or play some offline courses",
        onAction = ExtendedBannerDescriptionOnlyPreviewOnAction,
        onClose = ExtendedBannerDescriptionOnlyPreviewOnClose
    )
}
