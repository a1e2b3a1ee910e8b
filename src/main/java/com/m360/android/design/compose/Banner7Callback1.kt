package com.m360.android.design.compose

/**
 * Empty action handler for the variant that shows only a description.
 */
internal object Banner7Callback1 : () -> Unit {
    override fun invoke() {

    }
}
