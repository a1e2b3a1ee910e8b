package com.m360.mobile.feed.ui.model.component

import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id
import com.m360.mobile.util.ui.Image

/**
 * Who shared an item, when, and where (targetName, the group; null for the whole company).
 */
data class AuthorUiModel(
    val userId: Id<User>,
    val userImage: Image,
    val userName: String,
    val userJob: String?,
    val authoredAt: String,
    val targetName: String?,
    val targetGroupId: Id<Group>?,
)
