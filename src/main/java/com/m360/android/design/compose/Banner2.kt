package com.m360.android.design.compose

import androidx.compose.runtime.Composable

/**
 * Previews ExtendedBanner with every text set: title, description and actionText together.
 */
@Composable
@ThemePreviews
private fun Banner2() {
    ExtendedBanner(
        titleText = "Offline mode",
        messageText = "It’s seems that your connexion is off. Please try again or play some offline courses",
        actionText = "Try again",
        onAction = Banner2Callback1,
        onClose = Banner2Callback2
    )
}
