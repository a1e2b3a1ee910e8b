/*
 * Two fixed classroom colours, each passing one value for both colour slots, plus its own name.
 */
package com.m360.android.classroom.ui.view

import com.m360.mobile.design.M360Color

/**
 * Classroom status colours used by the slot previews.
 */
object ClassroomColor {
    val GreenCC2 = M360Color(0xFF1DBC7C, 0xFF1DBC7C, "GreenCC2")
    val MintE2F = M360Color(0xFFE2F8EF, 0xFFE2F8EF, "MintE2F")
}
