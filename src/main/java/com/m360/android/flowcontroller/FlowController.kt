/*
 * Implements several feature navigators in one stateless class, so a single injected instance
 * serves the achievements, catalog, forum, login, reaction-summary and search screens. Every route
 * takes the calling activity and builds its intent with the target screen's own factory. Ids and
 * texts pass through unchanged. Only routeToMain also ends the caller.
 */
package com.m360.android.flowcontroller

import android.app.Activity
import com.m360.android.achievements.ui.list.AchievementsNavigator
import com.m360.android.catalog.ui.CatalogFlowController
import com.m360.android.forum.ui.forum.ForumFlowController
import com.m360.android.login.ui.LoginFlowController
import com.m360.android.navigation.groups.detailed.view.GroupActivity
import com.m360.android.navigation.home.view.HomeActivity
import com.m360.android.navigation.program.main.view.ProgramActivity
import com.m360.android.navigation.user.list.view.UserListActivity
import com.m360.android.navigation.userprofile.view.UserProfileActivity
import com.m360.android.path.ui.description.view.PathDescriptionActivity
import com.m360.android.player.reactions.summary.ReactionSummaryFlowController
import com.m360.android.search.ui.SearchFlowController
import javax.inject.Inject

/**
 * The routes shared by several screens. Each route starts its screen from the calling activity.
 */
internal class FlowController @Inject constructor() :
    AchievementsNavigator,
    CatalogFlowController,
    ForumFlowController,
    LoginFlowController,
    ReactionSummaryFlowController,
    SearchFlowController {

    /**
     * The id goes to the screen's intent factory as a plain string, with no check here.
     */
    override fun routeToProgram(activity: Activity, programId: String) {
        activity.startActivity(ProgramActivity.createIntent(activity, programId))
    }

    override fun routeToPath(activity: Activity, pathId: String) {
        activity.startActivity(PathDescriptionActivity.createIntent(activity, pathId))
    }

    override fun routeToGroup(activity: Activity, groupId: String) {
        activity.startActivity(GroupActivity.createIntent(activity, groupId))
    }

    override fun routeToUser(activity: Activity, userId: String) {
        activity.startActivity(UserProfileActivity.createIntent(activity, userId))
    }

    /**
     * The title and subtitle arrive as ready text, and the user ids go along as a list.
     */
    override fun routeToUserList(activity: Activity, title: String, subtitle: String, userIds: List<String>) {
        activity.startActivity(UserListActivity.createIntent(activity, title, subtitle, userIds))
    }

    /**
     * Home becomes the only screen of the task, so back leaves the app.
     */
    override fun routeToMain(activity: Activity) {
        // Home is started before finish, so the caller ends only after Home has been requested.
        activity.startActivity(HomeActivity.createClearTaskIntent(activity))
        activity.finish()
    }
}
