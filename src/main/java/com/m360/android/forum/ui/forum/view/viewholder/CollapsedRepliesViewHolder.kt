/*
 * Binds the reply-count link shown above or below the visible replies of a post. bindPrevious and
 * bindNext each set the plural text and a click listener that hands the bound model back to the
 * listener. Each bind replaces the click listener of a recycled row.
 */
package com.m360.android.forum.ui.forum.view.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.m360.android.forum.R
import com.m360.mobile.forum.ui.forum.model.ForumItemUiModel

/**
 * A link showing the hidden replies before or after the shown ones.
 */
class CollapsedRepliesViewHolder(private val textView: TextView, private val listener: Listener) : ForumViewHolder(textView) {

    interface Listener {
        fun onOpenNextClick(nextReplies: ForumItemUiModel.CollapsedNextReplies)
        fun onOpenPreviousClick(previousReplies: ForumItemUiModel.CollapsedPreviousReplies)
    }

    fun bindPrevious(previousReplies: ForumItemUiModel.CollapsedPreviousReplies) {
        // The count is passed twice: once to choose the plural form, once as the format argument.
        textView.text = textView.resources.getQuantityString(R.plurals.forum_previous_replies, previousReplies.count, previousReplies.count)
        textView.setOnClickListener { listener.onOpenPreviousClick(previousReplies) }
    }

    fun bindNext(nextReplies: ForumItemUiModel.CollapsedNextReplies) {
        textView.text = textView.resources.getQuantityString(R.plurals.forum_next_replies, nextReplies.count, nextReplies.count)
        textView.setOnClickListener { listener.onOpenNextClick(nextReplies) }
    }

    companion object {
        /**
         * The layout's root must be a TextView, as the cast requires; the same layout serves
         * OpenRepliesViewHolder.
         */
        fun create(parent: ViewGroup, listener: Listener) = CollapsedRepliesViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.view_forum_replies_link, parent, false) as TextView,
            listener,
        )
    }
}
