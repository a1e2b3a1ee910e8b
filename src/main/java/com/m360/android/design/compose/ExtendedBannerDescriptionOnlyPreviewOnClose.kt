/*
 * Holds the empty close handler used by the banner in ExtendedBannerDescriptionOnlyPreview.
 */
package com.m360.android.design.compose

/**
 * Empty dismiss handler; dismissing this preview leaves everything unchanged afterwards.
 */
internal object ExtendedBannerDescriptionOnlyPreviewOnClose : () -> Unit {
    override fun invoke() {

    }
}
