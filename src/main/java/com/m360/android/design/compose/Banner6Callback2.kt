package com.m360.android.design.compose

/**
 * Empty dismiss handler that leaves this preview's state untouched when invoked.
 */
internal object Banner6Callback2 : () -> Unit {
    override fun invoke() {

    }
}
