package com.m360.android.design.compose

import androidx.compose.runtime.Composable

/**
 * Omits title, so ExtendedBanner uses its default value for the title.
 */
@Composable
@ThemePreviews
private fun Banner5() {
    ExtendedBanner(
        messageText = "It’s seems that your connexion is off. Please try again or play some offline courses",
        actionText = "Try again",
        onAction = Banner5Callback1,
        onClose = Banner5Callback2
    )
}
