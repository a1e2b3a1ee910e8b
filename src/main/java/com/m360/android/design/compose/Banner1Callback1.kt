package com.m360.android.design.compose

/**
 * Does nothing, so invoking the action in this preview has no effect.
 */
internal object Banner1Callback1 : () -> Unit {
    override fun invoke() {

    }
}
