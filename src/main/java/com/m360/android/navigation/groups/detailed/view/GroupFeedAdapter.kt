/*
 * Combines the group header and the feed into one RecyclerView adapter. A private one-row header
 * adapter holds the latest GroupUiModel and is placed before the feed adapter in a ConcatAdapter.
 * setGroup updates that row, while the feed adapter stays reachable on its own for FeedView.
 */
package com.m360.android.navigation.groups.detailed.view

import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.feed.ui.view.adapter.FeedRecyclerAdapter
import com.m360.android.navigation.groups.detailed.presenter.GroupUiModel
import com.m360.android.richtext.MediaViewerLauncher
import javax.inject.Inject

/**
 * A group's page as one list: its head, once loaded, above the group's feed.
 */
class GroupFeedAdapter @Inject constructor(
    val feedAdapter: FeedRecyclerAdapter,
    private val listener: WelcomeMessageViewHolder.Listener,
    private val mediaViewerLauncher: MediaViewerLauncher,
) {

    /**
     * Has zero rows until a group is set and exactly one row after that.
     */
    private val headerAdapter = object : RecyclerView.Adapter<WelcomeMessageViewHolder>() {
        var group: GroupUiModel? = null
            set(value) {
                val hadGroup = field != null
                field = value
                if (hadGroup) notifyItemChanged(0) else notifyItemInserted(0)
            }

        // Keeps the header out of the list until the group has loaded.
        override fun getItemCount(): Int = if (group == null) 0 else 1

        // Every holder gets the same listener and media launcher.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            WelcomeMessageViewHolder.create(parent, listener, mediaViewerLauncher)

        // Only reached for row 0 once a group is set, because getItemCount is 0 before that.
        override fun onBindViewHolder(holder: WelcomeMessageViewHolder, position: Int) = holder.bind(group!!)
    }

    /**
     * Header rows come first, so once a group is shown the feed's items start at position 1.
     */
    val adapter: RecyclerView.Adapter<*> = ConcatAdapter(headerAdapter, feedAdapter)

    fun setGroup(uiModel: GroupUiModel) {
        // Goes through the setter, which sends the right change notice.
        headerAdapter.group = uiModel
    }
}
