/*
 * Two outcomes of publishing: a new post, or a reply to repliedPostId. Each carries its mentions
 * and an optional attachment id, which are needed to build the new row.
 */
package com.m360.mobile.forum.ui.createpost.model

import com.m360.mobile.forum.core.entity.Mention
import com.m360.mobile.forum.core.entity.Post
import com.m360.mobile.forum.core.entity.Reply
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.util.Id

/**
 * What was published; content is the HTML sent.
 */
sealed class CreatePostNavigation {

    /**
     * groupName and isPinned exist only for posts; attachmentId is null when nothing was attached.
     */
    data class PostPublished(
        val postId: Id<Post>,
        val content: String,
        val mentions: List<Mention>,
        val attachmentId: Id<Media>?,
        val groupName: String,
        val isPinned: Boolean,
    ) : CreatePostNavigation()

    data class ReplyPublished(
        val repliedPostId: Id<Post>,
        val replyId: Id<Reply>,
        val content: String,
        val mentions: List<Mention>,
        val attachmentId: Id<Media>?,
    ) : CreatePostNavigation()
}
