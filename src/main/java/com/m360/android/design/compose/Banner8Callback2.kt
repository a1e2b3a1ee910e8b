package com.m360.android.design.compose

/**
 * No-op dismiss handler paired with the variant that shows only actionText.
 */
internal object Banner8Callback2 : () -> Unit {
    override fun invoke() {

    }
}
