/*
 * Keeps the welcome-message flag as one boolean setting per group and user pair, read and written
 * under the same key.
 */
package com.m360.mobile.group.data

import com.m360.mobile.group.core.boundary.GroupMessageRepository
import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id
import com.m360.mobile.util.settings.Settings

class SettingsGroupMessageRepository(
    private val settings: Settings,
) : GroupMessageRepository {

    override fun isWelcomeMessagePermanentlyHidden(groupId: Id<Group>, userId: Id<User>): Boolean =
        settings.readBool(key(groupId, userId))

    override fun setWelcomeMessagePermanentlyHidden(groupId: Id<Group>, userId: Id<User>, isHidden: Boolean) {
        settings.write(key(groupId, userId), isHidden)
    }

    /**
     * Example: group g1 and user u2 give "welcome_message_hidden_g1_u2".
     */
    private fun key(groupId: Id<Group>, userId: Id<User>) = "welcome_message_hidden_${groupId.raw}_${userId.raw}"
}
