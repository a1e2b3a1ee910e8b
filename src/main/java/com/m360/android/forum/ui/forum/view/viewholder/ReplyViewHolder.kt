/*
 * Binds a reply row through MessageViews, indented under its post. Fixed layout tweaks happen once
 * per holder in init, while bind sets per-reply content and listeners. Taps on the avatar, name,
 * like, report and attachment go to the listener with the reply's ids. A reply with an attachment
 * id but no image asks for the media on each bind until the image arrives.
 */
package com.m360.android.forum.ui.forum.view.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.m360.android.forum.R
import com.m360.mobile.forum.core.entity.Reply
import com.m360.mobile.forum.ui.forum.model.ForumItemUiModel
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id

/**
 * A reply, indented under its post; replies cannot be replied to.
 */
class ReplyViewHolder(itemView: View, private val listener: Listener) : ForumViewHolder(itemView) {

    interface Listener {
        fun onUserClick(userId: String)
        fun onReplyLike(replyId: Id<Reply>)
        fun onReplyUnlike(replyId: Id<Reply>)
        fun onLikeLongClick(likingUserIds: List<Id<User>>)
        fun onMediaNeededForReply(replyId: Id<Reply>)
        fun onMediaClick(mediaId: Id<Media>)
        fun onReportReplyClick(replyId: Id<Reply>)
    }

    private val views = MessageViews(itemView)

    /**
     * Done once per holder, since every reply needs the same indent and hidden views; bind never
     * touches them.
     */
    init {
        // The relative start padding indents from the right in right-to-left layouts. The other
        // paddings are set to 0, replacing the layout's.
        itemView.setPaddingRelative(itemView.resources.getDimensionPixelSize(R.dimen.forum_reply_indent), 0, 0, 0)
        views.replyButton.isVisible = false
        // Replies never show a divider, unlike posts, whose holder toggles it.
        views.divider.isVisible = false
    }

    /**
     * Mirrors PostViewHolder.bind without the reply button, which stays hidden.
     */
    fun bind(reply: ForumItemUiModel.Reply) {
        views.bind(
            reply.authorImage, reply.authorName, reply.date, reply.text, reply.attachmentImage,
            reply.attachmentId != null, reply.isLiked, reply.likeCount,
        ) { isLiked -> if (isLiked) listener.onReplyLike(reply.id) else listener.onReplyUnlike(reply.id) }
        views.authorImage.setOnClickListener { listener.onUserClick(reply.authorId.raw) }
        views.authorName.setOnClickListener { listener.onUserClick(reply.authorId.raw) }
        // true consumes the long press so the like box is not toggled.
        views.likeButton.setOnLongClickListener { listener.onLikeLongClick(reply.likingUserIds); true }
        views.reportButton.setOnClickListener { listener.onReportReplyClick(reply.id) }
        reply.attachmentId?.let { mediaId ->
            views.attachmentImage.setOnClickListener { listener.onMediaClick(mediaId) }
            // Without an attachment id nothing is requested.
            if (reply.attachmentImage == null) listener.onMediaNeededForReply(reply.id)
        }
    }

    companion object {
        fun create(parent: ViewGroup, listener: Listener) = ReplyViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.view_forum_message, parent, false),
            listener,
        )
    }
}
