package com.m360.android.design.compose

/**
 * No-op dismiss handler; invoking it leaves the preview exactly as it was.
 */
internal object Banner4Callback2 : () -> Unit {
    override fun invoke() {

    }
}
