/*
 * Lists the destinations the forum can route to: a media item, a user, a group, or a titled list
 * of users given by their ids.
 */
package com.m360.mobile.forum.ui.forum.model

import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id

sealed class ForumNavigation {

    data class RouteToMedia(val media: Media) : ForumNavigation()
    data class RouteToUser(val userId: Id<User>) : ForumNavigation()
    data class RouteToGroup(val groupId: Id<Group>) : ForumNavigation()
    data class RouteToUserList(
        val title: String,
        val subtitle: String,
        val userIds: List<Id<User>>,
    ) : ForumNavigation()
}
