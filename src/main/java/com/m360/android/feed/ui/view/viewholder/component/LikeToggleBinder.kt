/*
 * Binds a ToggleButton to one item's like data each time a row is bound. The listener is shared
 * between items, and the item id travels in the lambda.
 */
package com.m360.android.feed.ui.view.viewholder.component

import android.widget.ToggleButton
import com.m360.mobile.feed.ui.model.LikeToggleData

/**
 * Shows an item's like state and count on its toggle; a tap reports the new state.
 */
class LikeToggleBinder(private val listener: OnLikeListener?) {

    fun bindLikeToggle(toggle: ToggleButton, data: LikeToggleData) {
        // Detached first, so that setting isChecked below does not report the bound state as a
        // user tap.
        toggle.setOnCheckedChangeListener(null)
        val count = data.likeCount.toString()
        toggle.textOn = count
        // Both states show the same text, so a tap does not change the count on screen. Only a
        // later bind with new data updates it.
        toggle.textOff = count
        toggle.isChecked = data.isLiked
        // Set explicitly because changing textOn and textOff does not refresh the label when the
        // checked state stays the same.
        toggle.text = count
        toggle.setOnCheckedChangeListener { _, isChecked -> listener?.onLikeToggled(data.itemId, isChecked) }
    }

    interface OnLikeListener {
        fun onLikeToggled(itemId: String, isLiked: Boolean)
    }
}
