/*
 * Wraps each non-null click listener so that clicks within CLICK_INTERVAL (one second) of the last
 * accepted click are dropped. lastClickTime is shared by every listener ever set and changes only
 * on accepted clicks.
 */
package com.m360.android.design

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatButton

/**
 * Custom Button which prevent multiple click
 */
class NoMultiClickButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatButton(context, attrs, defStyleAttr) {

    companion object {
        const val CLICK_INTERVAL = 1000L
    }

    private var lastClickTime: Long = 0

    override fun setOnClickListener(listener: OnClickListener?) {
        if (listener != null) {
            super.setOnClickListener { onClick(listener, it) }
        } else {
            super.setOnClickListener(null)
        }

    }

    private fun onClick(l: OnClickListener, v: View) {
        // Because lastClickTime starts at 0, the first click passes, while a click 400 ms after an
        // accepted one is ignored and does not restart the window.
        if (System.currentTimeMillis() - lastClickTime < CLICK_INTERVAL) {
            return
        } else {
            lastClickTime = System.currentTimeMillis()
        }

        l.onClick(v)
    }

}
