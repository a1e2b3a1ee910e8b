/*
 * Supplies the close handler for ExtendedBannerWithoutActionPreview; its invoke does nothing at
 * all.
 */
package com.m360.android.design.compose

/**
 * Empty dismiss handler that leaves this preview's state unchanged when invoked.
 */
internal object ExtendedBannerWithoutActionPreviewOnClose : () -> Unit {
    override fun invoke() {

    }
}
