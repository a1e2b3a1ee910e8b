package com.m360.mobile.design

/**
 * A color with its value for the light theme and for the dark theme, both 0xAARRGGBB.
 */
public data class M360Color(
    public val light: Long,
    public val dark: Long,
    public val name: String,
)
