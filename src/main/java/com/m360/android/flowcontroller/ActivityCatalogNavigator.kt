/*
 * Starts HomeActivity from the held activity, with R.id.catalog as the tab to select. Unlike
 * routeToMain in FlowController, it does not finish the caller.
 */
package com.m360.android.flowcontroller

import android.app.Activity
import com.m360.android.R
import com.m360.android.navigation.home.view.HomeActivity
import com.m360.mobile.catalog.navigation.CatalogNavigator

/**
 * Opens Home on its catalog tab, as the root of a new task.
 */
class ActivityCatalogNavigator(private val activity: Activity) : CatalogNavigator {
    override fun navigate() {
        activity.startActivity(HomeActivity.createClearTaskIntent(activity, R.id.catalog))
    }
}
