/*
 * Lists the three visual variants that select M360Button's theme colors.
 */
package com.m360.android.design.compose

enum class M360ButtonStyle {
    Primary, Secondary, Tertiary
}
