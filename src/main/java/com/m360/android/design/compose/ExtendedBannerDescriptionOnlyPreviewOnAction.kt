/*
 * Holds the empty action handler used by the banner in ExtendedBannerDescriptionOnlyPreview.
 */
package com.m360.android.design.compose

/**
 * Empty action handler for the variant that shows only a description.
 */
internal object ExtendedBannerDescriptionOnlyPreviewOnAction : () -> Unit {
    override fun invoke() {

    }
}
