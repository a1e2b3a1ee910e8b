/*
 * Supplies the empty action handler that BannerWithActionPreview passes to Banner.
 */
package com.m360.android.design.compose

/**
 * Does nothing, so invoking the action in this preview has no effect.
 */
internal object BannerWithActionPreviewOnAction : () -> Unit {
    override fun invoke() {

    }
}
