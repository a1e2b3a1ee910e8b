/*
 * Holder backed by a bare View with no layout, giving feed items it is used for a blank row.
 */
package com.m360.android.feed.ui.view.adapter

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class UnknownViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {
    companion object {
        fun create(parent: ViewGroup) = UnknownViewHolder(View(parent.context))
    }
}
