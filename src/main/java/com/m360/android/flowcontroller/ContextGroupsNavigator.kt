/*
 * Implements GroupsNavigator by starting MyGroupsActivity from the held context; it takes no
 * arguments and keeps no state.
 */
package com.m360.android.flowcontroller

import android.content.Context
import com.m360.android.navigation.GroupsNavigator
import com.m360.android.navigation.groups.mygroups.view.MyGroupsActivity

class ContextGroupsNavigator(private val context: Context) : GroupsNavigator {
    override fun navigateToGroups() {
        context.startActivity(MyGroupsActivity.createIntent(context))
    }
}
