/*
 * Opens the external plugin screen for a path and URL, and returns to that path's description
 * screen, optionally marked as an enrollment request, using the held context.
 */
package com.m360.android.flowcontroller

import android.content.Context
import android.content.Intent
import com.m360.android.externalplugin.ui.ExternalPluginActivity
import com.m360.android.path.ui.description.view.PathDescriptionActivity
import com.m360.mobile.externalplugin.navigation.ExternalPluginNavigator

internal class ContextExternalPluginNavigator(private val context: Context) : ExternalPluginNavigator {

    override fun navigateToExternalPlugin(pathId: String, url: String) {
        val intent = ExternalPluginActivity.createIntent(context, pathId, url)
        context.startActivity(intent)
    }

    /**
     * CLEAR_TOP finishes screens stacked above an existing path description, such as a plugin
     * screen opened from it, so the user lands back on that screen instead of a duplicate.
     */
    override fun navigateBackToPath(pathId: String, isEnrollmentRequested: Boolean) {
        val intent = PathDescriptionActivity.createIntent(context, pathId, isEnrollmentRequested)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        context.startActivity(intent)
    }
}
