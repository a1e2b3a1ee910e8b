package com.m360.android.design.compose.theme

import androidx.compose.runtime.Composable
import com.m360.mobile.design.ColorCustomizer

/**
 * Each value comes from the nearest composition local provider, so read these only inside a
 * composable.
 */
object M360Theme {
    val colors: M360Colors
        @Composable
        get() = LocalM360Colors.current

    val typography: M360Typography
        @Composable
        get() = LocalM360Typography.current

    val colorCustomizer: ColorCustomizer
        @Composable
        get() = LocalColorCustomizer.current
}
