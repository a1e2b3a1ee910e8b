/*
 * Tells RecyclerView's DiffUtil how an old and a new feed list relate, so the list can be updated
 * and animated item by item instead of being redrawn as a whole.
 */
package com.m360.android.feed.ui.view.adapter

import androidx.recyclerview.widget.DiffUtil

import com.m360.mobile.feed.ui.model.FeedItemUiModel

class FeedDiffUtilCallback(
    private val oldFeed: List<FeedItemUiModel>,
    private val newFeed: List<FeedItemUiModel>,
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldFeed.size
    override fun getNewListSize(): Int = newFeed.size

    @Suppress("ReturnCount")
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldFeed[oldItemPosition]
        val newItem = newFeed[newItemPosition]
        // Items of different classes never match, even when their ids happen to be equal strings.
        if (oldItem::class.java != newItem::class.java) return false
        return oldItem.id == newItem.id
    }

    /**
     * Relies on the models' equals, so any change to a compared field causes the row to be
     * rebound.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldFeed[oldItemPosition] == newFeed[newItemPosition]
}
