/*
 * Provides the close handler for ExtendedBannerWithoutTitlePreview, whose invoke is empty.
 */
package com.m360.android.design.compose

/**
 * No-op dismiss handler; nothing happens when this preview is dismissed.
 */
internal object ExtendedBannerWithoutTitlePreviewOnClose : () -> Unit {
    override fun invoke() {

    }
}
