/*
 * Provides the action handler for ExtendedBannerPreview, an object whose invoke is empty.
 */
package com.m360.android.design.compose

/**
 * No-op action handler, so the preview's action changes nothing when invoked.
 */
internal object ExtendedBannerPreviewOnAction : () -> Unit {
    override fun invoke() {

    }
}
