package com.m360.android.design.compose

/**
 * No-op action handler for the preview variant that has no description.
 */
internal object Banner4Callback1 : () -> Unit {
    override fun invoke() {

    }
}
