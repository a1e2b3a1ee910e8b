package com.m360.android.design.compose

/**
 * Empty dismiss handler that leaves this preview's state unchanged when invoked.
 */
internal object Banner3Callback2 : () -> Unit {
    override fun invoke() {

    }
}
