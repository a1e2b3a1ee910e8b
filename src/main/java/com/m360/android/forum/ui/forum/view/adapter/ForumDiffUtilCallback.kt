/*
 * Tells DiffUtil how two forum row lists relate: rows are the same item when their subtype and id
 * match, and unchanged when the models are equal.
 */
package com.m360.android.forum.ui.forum.view.adapter

import androidx.recyclerview.widget.DiffUtil

import com.m360.mobile.forum.ui.forum.model.ForumItemUiModel

class ForumDiffUtilCallback(
    private val oldItems: List<ForumItemUiModel>,
    private val newItems: List<ForumItemUiModel>,
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldItems.size

    override fun getNewListSize() = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldItems[oldItemPosition]
        val newItem = newItems[newItemPosition]
        // The class check stops rows of different subtypes that share an id from being matched.
        return oldItem::class == newItem::class && oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldItems[oldItemPosition] == newItems[newItemPosition]
    }
}
