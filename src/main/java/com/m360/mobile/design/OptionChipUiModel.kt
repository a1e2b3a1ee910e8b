/*
 * Immutable chip data: optional icon, bold and normal text, and tint, all defaulting to null.
 */
package com.m360.mobile.design

data class OptionChipUiModel(
    val icon: Int? = null,
    val boldText: String? = null,
    val normalText: String? = null,
    val tint: M360Color? = null,
)
