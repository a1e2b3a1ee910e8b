package com.m360.mobile.forum.ui.forum.model

import com.m360.mobile.forum.core.entity.Post
import com.m360.mobile.util.Id

/**
 * A reply was published; newReplyCount is the post's reply count after it.
 */
data class ReplySentEvent(val repliedPostId: Id<Post>, val newReplyCount: Int)
