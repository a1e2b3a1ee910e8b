/*
 * Describes the forum screen state: loading, an error, or content. Content holds the items, an
 * optional selected post, the composer state with its mode and hint, whether reply mode can be
 * closed, a loading flag and an optional reported-post message.
 */
package com.m360.mobile.forum.ui.forum.model

import com.m360.mobile.design.ErrorUiModel
import com.m360.mobile.forum.core.entity.Post
import com.m360.mobile.forum.ui.createpost.model.CreatePostUiModel
import com.m360.mobile.util.Id

sealed class ForumUiModel {

    object Loading : ForumUiModel()

    data class Error(val error: ErrorUiModel) : ForumUiModel()

    data class Content(
        val items: List<ForumItemUiModel>,
        val selectedPostId: Id<Post>?,
        val createPost: CreatePostUiModel,
        val createPostMode: CreatePostMode,
        val createPostHint: String,
        val isCloseReplyModeVisible: Boolean,
        val isLoading: Boolean,
        val postReportedMessage: String?,
    ) : ForumUiModel()

    enum class CreatePostMode {
        Full,
        Minified,
    }
}
