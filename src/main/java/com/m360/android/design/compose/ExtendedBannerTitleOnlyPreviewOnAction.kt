/*
 * Supplies the action handler for ExtendedBannerTitleOnlyPreview; calling it has no effect.
 */
package com.m360.android.design.compose

/**
 * Empty action handler, passed even though this preview sets no actionText.
 */
internal object ExtendedBannerTitleOnlyPreviewOnAction : () -> Unit {
    override fun invoke() {

    }
}
