package com.m360.mobile.forum.ui.createpost.model

import com.m360.mobile.forum.core.entity.PostCollectionType

/**
 * Where the post goes. A null targetId lets the selected group be the target.
 */
data class CreatePostParams(
    val collectionType: PostCollectionType,
    val targetId: String?,
    val courseId: String? = null,
    val programId: String? = null,
    val pathSessionId: String? = null,
)
