package com.m360.mobile.forum.core.entity

import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp

/**
 * An answer to a post. myReaction is true when the logged-in user liked it.
 */
data class Reply(
    val id: Id<Reply>,
    val postId: Id<Post>,
    val authorId: Id<User>,
    val date: Timestamp?,
    val content: PostContent,
    val reactorCount: Int,
    val myReaction: Boolean,
    val reactors: List<Id<User>>,
    val attachmentId: Id<Media>?,
)
