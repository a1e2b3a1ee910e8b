package com.m360.mobile.pin.core.model

import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id

/**
 * Pinning a post in a group (or replacing its pinned post) is left to the group's owner and
 * administrators.
 */
fun Group.canUserManagePinnedPost(userId: Id<User>): Boolean =
    userId == ownerId || userId in groupAdminIds || userId in allAdminIds
