/*
 * Supplies the empty action handler for the banner in ExtendedBannerWithoutDescriptionPreview.
 */
package com.m360.android.design.compose

/**
 * No-op action handler for the preview variant that has no description.
 */
internal object ExtendedBannerWithoutDescriptionPreviewOnAction : () -> Unit {
    override fun invoke() {

    }
}
