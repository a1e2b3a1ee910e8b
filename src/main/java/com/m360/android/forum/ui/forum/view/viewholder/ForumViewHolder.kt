/*
 * Base row for the forum list: setSelected gives full opacity to rows of the selected post and 0.4
 * to others.
 */
package com.m360.android.forum.ui.forum.view.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A forum row; rows outside the selected post are dimmed.
 */
abstract class ForumViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun setSelected(isSelected: Boolean) {
        // Both branches set alpha, so a recycled row never keeps an earlier dimming.
        itemView.alpha = if (isSelected) 1F else UNSELECTED_ALPHA
    }

    private companion object {
        const val UNSELECTED_ALPHA = 0.4F
    }
}
