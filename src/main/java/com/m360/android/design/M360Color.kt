package com.m360.android.design

import android.content.Context

import com.m360.mobile.design.M360Color

/**
 * Returns the corresponding color Int, based on the current theme mode.
 * @receiver M360Color
 * @param context Context
 * @return Color Int
 */
fun M360Color.toColorInt(context: Context): Int {
    // The dark variant is used when the context's theme is dark, otherwise the light one.
    return (if (context.isDarkTheme()) this.dark else this.light).toInt()
}
