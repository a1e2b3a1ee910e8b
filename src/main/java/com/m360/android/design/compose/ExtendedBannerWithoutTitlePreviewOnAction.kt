/*
 * Provides the action handler for ExtendedBannerWithoutTitlePreview, whose invoke is empty.
 */
package com.m360.android.design.compose

/**
 * No-op action handler for the preview variant that has no title.
 */
internal object ExtendedBannerWithoutTitlePreviewOnAction : () -> Unit {
    override fun invoke() {

    }
}
