/*
 * Previews ExtendedBanner with a title and a message but no action text, in the light and dark
 * themes. The action text takes its default, and both handlers are empty.
 */
package com.m360.android.design.compose

import androidx.compose.runtime.Composable

/**
 * Omits actionText, so ExtendedBanner falls back to its default for it.
 */
@Composable
@ThemePreviews
private fun ExtendedBannerWithoutActionPreview() {
    ExtendedBanner(
        titleText = "Offline mode",
        messageText = "It’s seems that your connexion is off. Please try again or play some offline courses",
        onAction = ExtendedBannerWithoutActionPreviewOnAction,
        onClose = ExtendedBannerWithoutActionPreviewOnClose
    )
}
