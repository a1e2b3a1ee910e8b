/*
 * Flips content horizontally, by scaling x by -1, when the layout direction is right-to-left, and
 * leaves it unchanged otherwise.
 */
package com.m360.android.design.compose

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

fun Modifier.autoMirrored(): Modifier = this.composed {
    if (LocalLayoutDirection.current == LayoutDirection.Rtl) this.scale(scaleX = -1f, scaleY = 1f) else this
}
