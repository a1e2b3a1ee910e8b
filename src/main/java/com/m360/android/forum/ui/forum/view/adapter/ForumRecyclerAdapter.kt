/*
 * Shows forum posts, replies and reply-expansion rows in a RecyclerView, creating one view holder
 * type per row subtype and handing the same listener to all of them. Assigning items diffs the new
 * list against the old one and dispatches item-level updates. Assigning a different selectedPostId
 * rebinds every row so the highlighting follows the selection. Binding casts each row to the model
 * its holder expects, which depends on getItemViewType and onCreateViewHolder mapping subtypes to
 * holders the same way.
 */
package com.m360.android.forum.ui.forum.view.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.m360.android.forum.ui.forum.view.viewholder.CollapsedRepliesViewHolder
import com.m360.android.forum.ui.forum.view.viewholder.ForumViewHolder
import com.m360.android.forum.ui.forum.view.viewholder.OpenRepliesViewHolder
import com.m360.android.forum.ui.forum.view.viewholder.PostViewHolder
import com.m360.android.forum.ui.forum.view.viewholder.ReplyViewHolder
import com.m360.android.forum.ui.mentions.OnMentionClickListener
import com.m360.mobile.forum.core.entity.Post
import com.m360.mobile.forum.ui.forum.model.ForumItemUiModel
import com.m360.mobile.util.Id

import kotlin.properties.Delegates

class ForumRecyclerAdapter(private val listener: Listener) :
    RecyclerView.Adapter<ForumViewHolder>() {

    /**
     * The diff is computed synchronously on whichever thread assigns the list, so a long list
     * costs time at that call site.
     */
    var items by Delegates.observable(emptyList<ForumItemUiModel>()) { _, oldValue, newValue ->
        DiffUtil.calculateDiff(ForumDiffUtilCallback(oldValue, newValue)).dispatchUpdatesTo(this)
    }

    /**
     * Setting the same id again skips the rebind. Any real change rebinds every row, because the
     * highlight of each row depends on the selection.
     */
    var selectedPostId: Id<Post>? by Delegates.observable(null) { _, oldValue, newValue ->
        if (oldValue != newValue) notifyItemRangeChanged(0, itemCount)
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is ForumItemUiModel.Post -> COMMENT
            is ForumItemUiModel.Reply -> REPLY
            is ForumItemUiModel.CollapsedNextReplies -> COLLAPSED_REPLIES_NEXT
            is ForumItemUiModel.CollapsedPreviousReplies -> COLLAPSED_REPLIES_PREVIOUS
            is ForumItemUiModel.OpenReplies -> OPEN_CLOSE_REPLIES
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ForumViewHolder {
        return when (viewType) {
            COMMENT -> PostViewHolder.create(parent, listener)
            REPLY -> ReplyViewHolder.create(parent, listener)
            // Both collapsed directions share one holder class, and bindCollapsedRepliesViewHolder
            // picks the direction from the model.
            COLLAPSED_REPLIES_NEXT, COLLAPSED_REPLIES_PREVIOUS -> CollapsedRepliesViewHolder.create(parent, listener)
            OPEN_CLOSE_REPLIES -> OpenRepliesViewHolder.create(parent, listener)
            else -> throw IllegalArgumentException("Unknown viewType : $viewType")
        }
    }

    override fun onBindViewHolder(holder: ForumViewHolder, position: Int) {
        val items = items
        val cellData = items[position]

        when (holder) {
            is PostViewHolder -> bindCommentViewHolder(holder, cellData, position)
            is ReplyViewHolder -> holder.bind(cellData as ForumItemUiModel.Reply)
            is OpenRepliesViewHolder -> holder.bind(cellData as ForumItemUiModel.OpenReplies)
            is CollapsedRepliesViewHolder -> bindCollapsedRepliesViewHolder(cellData, holder)
        }

        // Without a selected post every item is shown as selected.
        val isSelectedItem = selectedPostId?.let { selectedPostId ->
            (cellData as? ForumItemUiModel.Post)?.id == selectedPostId
        } ?: true
        // With a post selected, only the matching post row is highlighted. Replies and expansion
        // rows are never highlighted, even when they sit under that post.
        holder.setSelected(isSelectedItem)
    }

    private fun bindCommentViewHolder(holder: PostViewHolder, cellData: ForumItemUiModel, position: Int) {
        holder.bind(cellData as ForumItemUiModel.Post)
        // The first row gets no divider: position 0 hides it and position 1 shows it.
        holder.setDividerVisible(position > 0)
    }

    private fun bindCollapsedRepliesViewHolder(cellData: ForumItemUiModel, holder: CollapsedRepliesViewHolder) {
        when (cellData) {
            is ForumItemUiModel.CollapsedPreviousReplies -> holder.bindPrevious(cellData)
            is ForumItemUiModel.CollapsedNextReplies -> holder.bindNext(cellData)
            else -> Unit
        }
    }

    /**
     * A single object implements every holder's callbacks plus mention clicks, so the adapter can
     * pass it to all holders.
     */
    interface Listener :
        OnMentionClickListener,
        PostViewHolder.Listener,
        ReplyViewHolder.Listener,
        OpenRepliesViewHolder.Listener,
        CollapsedRepliesViewHolder.Listener

    /**
     * These ids must stay distinct. They only need to agree between getItemViewType and
     * onCreateViewHolder.
     */
    companion object {
        private const val COMMENT = 0
        private const val REPLY = 1
        private const val COLLAPSED_REPLIES_NEXT = 2
        private const val COLLAPSED_REPLIES_PREVIOUS = 3
        private const val OPEN_CLOSE_REPLIES = 4
    }
}
