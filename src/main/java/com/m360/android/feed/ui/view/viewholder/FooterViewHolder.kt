/*
 * Holds the feed's footer row. It inflates the footer layout without attaching it to the parent,
 * because RecyclerView attaches rows itself.
 */
package com.m360.android.feed.ui.view.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.m360.android.feed.R

class FooterViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {
    companion object {
        fun create(parent: ViewGroup) = FooterViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.view_feed_item_footer, parent, false)
        )
    }
}
