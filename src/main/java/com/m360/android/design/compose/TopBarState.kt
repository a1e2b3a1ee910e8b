/*
 * Holds the scroll offset of a collapsing bar. The height is clamped between the two bounds, and
 * progress runs from 0 when fully expanded to 1 when fully collapsed.
 */
package com.m360.android.design.compose

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class TopBarState(val maxHeight: Float, val minHeight: Float) {
    var scrollY by mutableStateOf(0f)
    val height: Float
        get() = (maxHeight - scrollY).coerceIn(minHeight, maxHeight)
    val progress: Float
        get() = (maxHeight - height) / (maxHeight - minHeight)
    var shouldBeExpanded: Boolean = true



    fun updateScroll(available: Float) {
        scrollY = (scrollY - available).coerceIn(0f, maxHeight - minHeight)
    }
}
