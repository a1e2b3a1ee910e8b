/*
 * Previews ExtendedBanner in the light and dark themes with only its action text set, passing
 * empty handlers for the action and for closing.
 */
package com.m360.android.design.compose

import androidx.compose.runtime.Composable

/**
 * Action text only; title and description use ExtendedBanner's default values.
 */
@Composable
@ThemePreviews
private fun ExtendedBannerActionOnlyPreview() {
    ExtendedBanner(
        actionText = "Try again",
        onAction = ExtendedBannerActionOnlyPreviewOnAction,
        onClose = ExtendedBannerActionOnlyPreviewOnClose
    )
}
