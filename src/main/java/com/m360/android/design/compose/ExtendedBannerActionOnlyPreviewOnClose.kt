/*
 * Gives ExtendedBannerActionOnlyPreview a close handler whose invoke returns without any effect.
 */
package com.m360.android.design.compose

/**
 * No-op dismiss handler paired with the variant that shows only actionText.
 */
internal object ExtendedBannerActionOnlyPreviewOnClose : () -> Unit {
    override fun invoke() {

    }
}
