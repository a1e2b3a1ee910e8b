/*
 * Binds the link that opens the replies of a closed post. Its text is the plural of the reply
 * count, and a tap hands the bound model to the listener.
 */
package com.m360.android.forum.ui.forum.view.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.m360.android.forum.R
import com.m360.mobile.forum.ui.forum.model.ForumItemUiModel

/**
 * A link opening the replies of a closed post.
 */
class OpenRepliesViewHolder(private val textView: TextView, private val listener: Listener) : ForumViewHolder(textView) {

    interface Listener {
        fun onOpenRepliesClick(openReplies: ForumItemUiModel.OpenReplies)
    }

    fun bind(openReplies: ForumItemUiModel.OpenReplies) {
        // replyCount picks the plural form and fills the format argument.
        textView.text = textView.resources.getQuantityString(R.plurals.forum_open_replies, openReplies.replyCount, openReplies.replyCount)
        textView.setOnClickListener { listener.onOpenRepliesClick(openReplies) }
    }

    companion object {
        /**
         * Same layout, and so the same TextView root, as the collapsed-replies link.
         */
        fun create(parent: ViewGroup, listener: Listener) = OpenRepliesViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.view_forum_replies_link, parent, false) as TextView,
            listener,
        )
    }
}
