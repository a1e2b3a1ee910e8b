/*
 * Shows the feed's UI models in a RecyclerView. Assigning items diffs the new list against the
 * previous one and notifies only the rows that changed. getItemViewType picks a view type from
 * each model's class. onCreateViewHolder builds the matching holder and gives it the shared
 * listener. onBindViewHolder casts the holder back to that kind, so the three when blocks must
 * stay in step.
 */
package com.m360.android.feed.ui.view.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.feed.ui.view.FeedViewListener
import com.m360.android.feed.ui.view.viewholder.CourseFeedItemViewHolder
import com.m360.android.feed.ui.view.viewholder.FooterViewHolder
import com.m360.android.feed.ui.view.viewholder.PinnedPostsFooterViewHolder
import com.m360.android.media.ui.image.MediaThumbnailFactory
import com.m360.mobile.feed.ui.model.CourseFeedItemUiModel
import com.m360.mobile.feed.ui.model.FeedItemUiModel
import com.m360.mobile.feed.ui.model.PinnedPostsFooterUiModel
import javax.inject.Inject

/**
 * The rows of a feed, one view type per kind of item; kinds it does not know take no space. The
 * listener must be set before the first rows are created.
 */
class FeedRecyclerAdapter @Inject constructor(
    internal val mediaThumbnailFactory: MediaThumbnailFactory,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only onCreateViewHolder reads this, so replacing it later does not reach holders that
     * already exist.
     */
    var listener: FeedViewListener? = null

    var items: List<FeedItemUiModel> = emptyList()
        set(value) {
            // The diff is computed synchronously on the calling thread. It compares the list still
            // held in field with the new one.
            val diff = DiffUtil.calculateDiff(FeedDiffUtilCallback(field, value))
            // Assigned before dispatching because the notifications can lead to binds, and
            // onBindViewHolder reads items.
            field = value
            diff.dispatchUpdatesTo(this)
        }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is CourseFeedItemUiModel -> TYPE_COURSE
        is PinnedPostsFooterUiModel -> TYPE_PINNED_POSTS_FOOTER
        // Matched by equality rather than by type, so only that exact object gets the plain footer
        // row.
        FooterFeedItemUiModel -> TYPE_FOOTER
        else -> TYPE_UNKNOWN
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        TYPE_COURSE -> CourseFeedItemViewHolder.create(parent, listener)
        TYPE_PINNED_POSTS_FOOTER -> PinnedPostsFooterViewHolder.create(parent, listener)
        TYPE_FOOTER -> FooterViewHolder.create(parent)
        else -> UnknownViewHolder.create(parent)
    }

    /**
     * Footer and unknown rows are never bound and keep whatever their holder showed when it was
     * created.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is CourseFeedItemUiModel -> (holder as CourseFeedItemViewHolder).bind(item)
            is PinnedPostsFooterUiModel -> (holder as PinnedPostsFooterViewHolder).bind(item)
        }
    }

    private companion object {
        /**
         * Any model class not listed in getItemViewType lands here, for example a kind of feed
         * item that has no holder yet.
         */
        const val TYPE_UNKNOWN = 0
        const val TYPE_COURSE = 1
        const val TYPE_PINNED_POSTS_FOOTER = 2
        const val TYPE_FOOTER = 3
    }
}
