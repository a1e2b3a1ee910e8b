/*
 * Gives ExtendedBannerActionOnlyPreview an action handler whose invoke does nothing.
 */
package com.m360.android.design.compose

/**
 * Empty action handler for the variant whose only text is actionText.
 */
internal object ExtendedBannerActionOnlyPreviewOnAction : () -> Unit {
    override fun invoke() {

    }
}
