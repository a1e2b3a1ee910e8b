/*
 * Previews ExtendedBanner in the light and dark themes with the title, message and action text all
 * set, which is the fullest variant. The action and close handlers are both empty.
 */
package com.m360.android.design.compose

import androidx.compose.runtime.Composable

/**
 * Previews ExtendedBanner with every text set: title, description and actionText together.
 */
@Composable
@ThemePreviews
private fun ExtendedBannerPreview() {
    ExtendedBanner(
        titleText = "Offline mode",
        messageText = "It’s seems that your connexion is off. Please try again or play some offline courses",
        actionText = "Try again",
        onAction = ExtendedBannerPreviewOnAction,
        onClose = ExtendedBannerPreviewOnClose
    )
}
