package com.m360.mobile.design.forumhighlights

import com.m360.mobile.util.ui.Image

/**
 * One highlighted forum message; message is HTML.
 */
data class ForumHighlightUiModel(
    val authorImage: Image?,
    val authorName: String,
    val authorJob: String?,
    val elapsedTime: String?,
    val message: String,
    val likeCount: Int,
    val replyCount: Int,
    val liked: Boolean,
    val replied: Boolean,
)
