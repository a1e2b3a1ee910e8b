/*
 * Supplies the empty close handler for the banner in ExtendedBannerWithoutDescriptionPreview.
 */
package com.m360.android.design.compose

/**
 * No-op dismiss handler; invoking it leaves the preview exactly as it was.
 */
internal object ExtendedBannerWithoutDescriptionPreviewOnClose : () -> Unit {
    override fun invoke() {

    }
}
