/*
 * Rows of the forum list, as a sealed hierarchy with a common id so the list can tell rows apart.
 * Posts and replies use their entity ids. The three control rows derive string ids from their
 * post's raw id, each with its own prefix, so the rows for one post never collide.
 */
package com.m360.mobile.forum.ui.forum.model

import com.m360.mobile.forum.core.entity.Mention
import com.m360.mobile.forum.core.entity.Reply as ReplyEntity
import com.m360.mobile.forum.core.entity.Post as PostEntity
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id
import com.m360.mobile.util.ui.Image

/**
 * One row of the forum list: a post, a reply, or a control opening hidden replies.
 */
sealed class ForumItemUiModel {
    /**
     * Star-projected so each subclass can narrow it to its own id type.
     */
    abstract val id: Id<*>

    /**
     * replies holds every loaded reply; the list shows them only once the post is opened.
     */
    data class Post(
        override val id: Id<PostEntity>,
        val authorId: Id<User>,
        val authorName: String,
        val authorImage: Image?,
        val date: String,
        val text: String,
        val mentions: List<Mention>,
        val isLiked: Boolean,
        val likeCount: Int,
        val likingUserIds: List<Id<User>>,
        val attachmentId: Id<Media>?,
        val attachmentImage: Image? = null,
        val replies: List<Reply> = emptyList(),
    ) : ForumItemUiModel()

    data class Reply(
        override val id: Id<ReplyEntity>,
        val postId: Id<PostEntity>,
        val authorId: Id<User>,
        val authorName: String,
        val authorImage: Image?,
        val date: String,
        val text: String,
        val mentions: List<Mention>,
        val isLiked: Boolean,
        val likeCount: Int,
        val likingUserIds: List<Id<User>>,
        val attachmentId: Id<Media>?,
        val attachmentImage: Image? = null,
    ) : ForumItemUiModel()

    /**
     * count replies after the shown ones are hidden.
     */
    data class CollapsedNextReplies(val postId: Id<PostEntity>, val count: Int) : ForumItemUiModel() {
        // Example: a post with raw id 42 gives "next-42".
        override val id: Id<*> get() = Id<Any>("next-${postId.raw}")
    }

    /**
     * count older replies before the shown ones are hidden.
     */
    data class CollapsedPreviousReplies(val postId: Id<PostEntity>, val count: Int) : ForumItemUiModel() {
        /**
         * Example: a post with raw id 42 gives "previous-42".
         */
        override val id: Id<*> get() = Id<Any>("previous-${postId.raw}")
    }

    /**
     * A closed post with replyCount replies.
     */
    data class OpenReplies(val postId: Id<PostEntity>, val replyCount: Int) : ForumItemUiModel() {
        /**
         * Example: a post with raw id 42 gives "open-42".
         */
        override val id: Id<*> get() = Id<Any>("open-${postId.raw}")
    }
}
