/*
 * Binds a top-level post row through MessageViews and routes each tap on it to the listener with
 * the post's ids. Taps on the avatar, name, like, reply, report and attachment each go to their
 * own callback. A post with an attachment id but no image yet asks the listener to fetch it on
 * every bind.
 */
package com.m360.android.forum.ui.forum.view.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.m360.android.forum.R
import com.m360.mobile.forum.core.entity.Post
import com.m360.mobile.forum.ui.forum.model.ForumItemUiModel
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id

class PostViewHolder(itemView: View, private val listener: Listener) : ForumViewHolder(itemView) {

    interface Listener {
        fun onUserClick(userId: String)
        fun onReplyClick(postId: Id<Post>)
        fun onPostLike(postId: Id<Post>)
        fun onPostUnlike(postId: Id<Post>)
        fun onLikeLongClick(likingUserIds: List<Id<User>>)
        fun onMediaNeededForPost(postId: Id<Post>)
        fun onMediaClick(mediaId: Id<Media>)
        fun onReportPostClick(postId: Id<Post>)
    }

    private val views = MessageViews(itemView)

    /**
     * An attachment without its image yet asks the listener to load it.
     */
    fun bind(post: ForumItemUiModel.Post) {
        // The checkbox state maps to like when checked and unlike when cleared.
        views.bind(
            post.authorImage, post.authorName, post.date, post.text, post.attachmentImage,
            post.attachmentId != null, post.isLiked, post.likeCount,
        ) { isLiked -> if (isLiked) listener.onPostLike(post.id) else listener.onPostUnlike(post.id) }
        views.authorImage.setOnClickListener { listener.onUserClick(post.authorId.raw) }
        views.authorName.setOnClickListener { listener.onUserClick(post.authorId.raw) }
        // Returning true consumes the long press, so it does not also toggle the like.
        views.likeButton.setOnLongClickListener { listener.onLikeLongClick(post.likingUserIds); true }
        views.replyButton.setOnClickListener { listener.onReplyClick(post.id) }
        views.reportButton.setOnClickListener { listener.onReportPostClick(post.id) }
        // Without an attachment id no attachment listener is set and no media is requested.
        post.attachmentId?.let { mediaId ->
            views.attachmentImage.setOnClickListener { listener.onMediaClick(mediaId) }
            // The request repeats on each bind until the model comes back with its image.
            if (post.attachmentImage == null) listener.onMediaNeededForPost(post.id)
        }
    }

    /**
     * The adapter decides which posts show a divider.
     */
    fun setDividerVisible(isVisible: Boolean) {
        views.divider.isVisible = isVisible
    }

    companion object {
        fun create(parent: ViewGroup, listener: Listener) = PostViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.view_forum_message, parent, false),
            listener,
        )
    }
}
