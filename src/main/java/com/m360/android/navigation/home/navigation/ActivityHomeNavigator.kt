/*
 * Implements HomeNavigator by restarting the home screen from the given Activity with the
 * clear-task intent built by HomeActivity.
 */
package com.m360.android.navigation.home.navigation

import android.app.Activity
import com.m360.android.navigation.home.view.HomeActivity
import com.m360.mobile.home.navigation.HomeNavigation
import com.m360.mobile.home.navigation.HomeNavigator

class ActivityHomeNavigator(
    private val activity: Activity,
) : HomeNavigator {
    override fun navigate(navigation: HomeNavigation) {
        // The navigation argument is not read, so every call launches the same intent.
        activity.startActivity(HomeActivity.createClearTaskIntent(activity))
    }
}
