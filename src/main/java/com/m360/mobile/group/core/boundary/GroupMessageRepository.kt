/*
 * Storage for per-user, per-group welcome-message visibility. The flag is keyed by both ids, so
 * each user hides a group's message independently.
 */
package com.m360.mobile.group.core.boundary

import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id

/**
 * Whether a user closed a group's welcome message for good, kept on the device.
 */
interface GroupMessageRepository {
    fun isWelcomeMessagePermanentlyHidden(groupId: Id<Group>, userId: Id<User>): Boolean
    fun setWelcomeMessagePermanentlyHidden(groupId: Id<Group>, userId: Id<User>, isHidden: Boolean)
}
