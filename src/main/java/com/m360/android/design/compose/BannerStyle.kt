/*
 * Groups the three colors a banner draws with and offers three ready-made sets taken from
 * M360Theme. The factories are composable because they read the current theme's colors. They must
 * therefore be called during composition, and they follow the light or dark theme in use.
 */
package com.m360.android.design.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.m360.android.design.compose.theme.M360Theme

/**
 * The colors of a banner: its background, its texts and its action.
 */
data class BannerStyle(
    val backgroundColor: Color,
    val textColor: Color,
    val actionColor: Color,
) {
    companion object {
        @Composable
        fun default(): BannerStyle = BannerStyle(
            backgroundColor = M360Theme.colors.bannerDefault,
            textColor = M360Theme.colors.onBannerDefault,
            actionColor = M360Theme.colors.onBannerDefaultAction,
        )

        @Composable
        fun informal(): BannerStyle = BannerStyle(
            backgroundColor = M360Theme.colors.bannerInformal,
            textColor = M360Theme.colors.onBannerInformal,
            actionColor = M360Theme.colors.onBannerInformalAction,
        )

        /**
         * The error style uses the same color for text and action, so the action is not set apart
         * by color.
         */
        @Composable
        fun error(): BannerStyle = BannerStyle(
            backgroundColor = M360Theme.colors.secondaryTorchRed,
            textColor = M360Theme.colors.onSecondaryTorchRed,
            actionColor = M360Theme.colors.onSecondaryTorchRed,
        )
    }
}
