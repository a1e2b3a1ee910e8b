/*
 * Hosts the pinned-posts footer in a ComposeView that fills a RecyclerView row. Each bind replaces
 * the composition with one built for the given model. It passes the holder itself, so the content
 * can report taps through the holder's listener.
 */
package com.m360.android.feed.ui.view.viewholder

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.m360.mobile.feed.ui.model.PinnedPostsFooterUiModel

/**
 * The button under a group's pinned posts.
 */
class PinnedPostsFooterViewHolder(
    private val composeView: ComposeView,
    var listener: Listener?,
) : RecyclerView.ViewHolder(composeView) {

    fun bind(uiModel: PinnedPostsFooterUiModel) {
        composeView.setContent { PinnedPostsFooterContent(uiModel, this) }
    }

    interface Listener {
        fun onPinnedPostsFooterClicked(holder: PinnedPostsFooterViewHolder)
    }

    companion object {
        fun create(parent: ViewGroup, listener: Listener?) = PinnedPostsFooterViewHolder(
            ComposeView(parent.context).apply {
                // Fills the row's width and takes only the height its content needs.
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            },
            listener,
        )
    }
}
