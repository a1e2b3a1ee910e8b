package com.m360.android.design.compose

/**
 * Empty dismiss handler; dismissing this preview leaves everything unchanged afterwards.
 */
internal object Banner7Callback2 : () -> Unit {
    override fun invoke() {

    }
}
