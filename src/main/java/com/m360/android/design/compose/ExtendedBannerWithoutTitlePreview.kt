/*
 * Previews ExtendedBanner with a message and action text but no title, in the light and dark
 * themes, passing empty action and close handlers.
 */
package com.m360.android.design.compose

import androidx.compose.runtime.Composable

/**
 * Omits title, so ExtendedBanner uses its default value for the title.
 */
@Composable
@ThemePreviews
private fun ExtendedBannerWithoutTitlePreview() {
    ExtendedBanner(
        messageText = "It’s seems that your connexion is off. Please try again or play some offline courses",
        actionText = "Try again",
        onAction = ExtendedBannerWithoutTitlePreviewOnAction,
        onClose = ExtendedBannerWithoutTitlePreviewOnClose
    )
}
