/*
 * Provides the close handler for ExtendedBannerPreview, an object whose invoke is empty.
 */
package com.m360.android.design.compose

/**
 * No-op dismiss handler, so dismissing this preview changes no state.
 */
internal object ExtendedBannerPreviewOnClose : () -> Unit {
    override fun invoke() {

    }
}
