/*
 * Supplies the close handler for ExtendedBannerTitleOnlyPreview; calling it has no effect.
 */
package com.m360.android.design.compose

/**
 * Empty dismiss handler that leaves this preview's state untouched when invoked.
 */
internal object ExtendedBannerTitleOnlyPreviewOnClose : () -> Unit {
    override fun invoke() {

    }
}
