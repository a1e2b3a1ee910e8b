/*
 * Changes only the window flags and the system UI visibility of the activity it is called on, so
 * it needs that activity's window to exist.
 */
package com.m360.android.design.extensions

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager

/**
 * Draws the activity under a transparent status bar: the content starts at the top of the screen.
 */
@Suppress("DEPRECATION")
fun Activity.setTransparentStatusBar() {
    // The window has to draw the system bar backgrounds itself for the statusBarColor set below to
    // take effect.
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = Color.TRANSPARENT
    // The or keeps flags set earlier. LAYOUT_STABLE with LAYOUT_FULLSCREEN lays the content out
    // behind the status bar.
    window.decorView.systemUiVisibility =
        window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
}
