package com.m360.android.design.compose

/**
 * No-op action handler, so the preview's action changes nothing when invoked.
 */
internal object Banner2Callback1 : () -> Unit {
    override fun invoke() {

    }
}
