package com.m360.android.design.compose

/**
 * No-op dismiss handler; nothing happens when this preview is dismissed.
 */
internal object Banner5Callback2 : () -> Unit {
    override fun invoke() {

    }
}
