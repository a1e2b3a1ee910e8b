package com.m360.android.design.compose

/**
 * Empty action handler for the variant whose only text is actionText.
 */
internal object Banner8Callback1 : () -> Unit {
    override fun invoke() {

    }
}
