/*
 * Theme helpers that resolve an attribute through the context theme, following references, and
 * check whether the resolved themeId is the dark style.
 */
package com.m360.android.design

import android.content.Context
import android.util.TypedValue

fun Context.resolveAttribute(attrId: Int): TypedValue {
    val value = TypedValue()
    theme.resolveAttribute(attrId, value, true)
    return value
}

fun Context.isDarkTheme(): Boolean {
    return resolveAttribute(R.attr.themeId).resourceId == R.style.M360Theme_Dark
}
