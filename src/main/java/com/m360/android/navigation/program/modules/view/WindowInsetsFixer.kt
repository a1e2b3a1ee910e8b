package com.m360.android.navigation.program.modules.view

import android.view.View
import android.view.WindowInsets

/**
 * Remembers the last insets with a non-zero top inset and reapplies them
 * whenever later insets arrive without one.
 */
class WindowInsetsFixer {

    var correctInsets: WindowInsets? = null

    fun applyTo(view: View) {
        view.requestApplyInsets()
        view.setOnApplyWindowInsetsListener { _, insets ->
            val result = insets.takeIf { insets.systemWindowInsetTop != 0 }
            if (result != null) {
                correctInsets = result
            }
            // Top-less insets fall back to the last insets that had a top inset, or pass through
            // unchanged if none were seen yet.
            result ?: correctInsets ?: insets
        }
    }
}
