/*
 * Navigation contract for forum screens: open a group, a user, or a titled list of users from an
 * Activity.
 */
package com.m360.android.forum.ui.forum

import android.app.Activity

interface ForumFlowController {
    fun routeToGroup(activity: Activity, groupId: String)
    fun routeToUser(activity: Activity, userId: String)
    fun routeToUserList(
        activity: Activity,
        title: String,
        subtitle: String,
        userIds: List<String>
    )
}
