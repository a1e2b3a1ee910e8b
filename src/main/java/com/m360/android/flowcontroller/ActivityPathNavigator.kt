/*
 * Turns each PathNavigation command into an Android screen change through a single when in
 * navigate that hands every case to one private helper. Most helpers build an Intent with the
 * target activity's createIntent and start it from the held context. The session chooser instead
 * shows a dialog fragment on the held FragmentManager. The enrollment plugin case reads a config
 * flag to pick one of two URLs, and the back-to-path case reopens the path description with
 * FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.m360.android.flowcontroller

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentManager
import com.m360.android.classroom.ui.slotselection.SlotSelectionActivity
import com.m360.android.externalplugin.ui.ExternalPluginActivity
import com.m360.android.path.ui.description.view.PathDescriptionActivity
import com.m360.android.path.ui.sessionchooser.view.PathSessionChooserDialogFragment
import com.m360.android.path.ui.sessionselection.view.SessionSelectionActivity
import com.m360.mobile.config.core.ConfigRepository
import com.m360.mobile.path.config.PathConfig
import com.m360.mobile.path.navigation.PathNavigation
import com.m360.mobile.path.navigation.PathNavigator
import com.m360.mobile.util.network.UrlConfig

class ActivityPathNavigator(
    private val context: Context,
    private val fragmentManager: FragmentManager,
    private val urlConfig: UrlConfig,
    private val configRepository: ConfigRepository
) : PathNavigator {
    override fun navigate(pathNavigation: PathNavigation) {
        // The when has no else branch, so each new PathNavigation subtype needs its own branch
        // here.
        when (pathNavigation) {
            is PathNavigation.NavigateToEnrollmentPlugin -> navigateToEnrollmentPlugin(pathNavigation)
            is PathNavigation.NavigateToPath -> navigateToPath(pathNavigation)
            is PathNavigation.NavigateToSessionChooser -> navigateToSessionChooser(pathNavigation)
            is PathNavigation.NavigateToSessionSelection -> navigateToSessionSelection(pathNavigation)
            is PathNavigation.NavigateToSlotSelection -> navigateToSlotSelection(pathNavigation)
            is PathNavigation.NavigateBackToPath -> navigateBackToPath(pathNavigation)
        }
    }

    private fun navigateToEnrollmentPlugin(navigation: PathNavigation.NavigateToEnrollmentPlugin) {
        // When the flag is true the URL uses a fixed external host; otherwise urlConfig.appUrl is
        // concatenated directly, so it must end with a slash, e.g. pathId p1 and session s1 give
        // appUrl + "plugin-hosting/partner/#/enrollment?pathId=p1&sessionId=s1", with the ids
        // inserted unencoded.
        val url = if (configRepository.getConfigValue(PathConfig.usesEnrollmentPluginAzureHostedPage)) {
            "https://enrollment-plugin.example/#/enrollment?pathId=${navigation.pathId}" +
                    "&sessionId=${navigation.pathSessionId}"
        } else {
            "${urlConfig.appUrl}plugin-hosting/partner/#/enrollment?pathId=${navigation.pathId}" +
                    "&sessionId=${navigation.pathSessionId}"
        }
        // The path id travels with the URL, so the plugin screen receives both the page to load
        // and the path it belongs to.
        context.startActivity(
            ExternalPluginActivity.createIntent(
                context,
                navigation.pathId,
                url
            )
        )
    }

    private fun navigateToPath(navigation: PathNavigation.NavigateToPath) {
        context.startActivity(
            PathDescriptionActivity.createIntent(
                context,
                navigation.pathId
            )
        )
    }

    private fun navigateToSessionChooser(navigation: PathNavigation.NavigateToSessionChooser) {
        // The dialog is shown with a null tag, so it cannot later be found by tag on this
        // FragmentManager.
        PathSessionChooserDialogFragment
            .newInstance(navigation.pathId)
            .show(fragmentManager, null)
    }

    private fun navigateToSessionSelection(navigation: PathNavigation.NavigateToSessionSelection) {
        context.startActivity(SessionSelectionActivity.createIntent(context, navigation.pathId))
    }

    private fun navigateToSlotSelection(navigation: PathNavigation.NavigateToSlotSelection) {
        context.startActivity(
            SlotSelectionActivity.createIntent(
                context,
                navigation.pathId,
                navigation.pathSessionId
            )
        )
    }

    private fun navigateBackToPath(navigation: PathNavigation.NavigateBackToPath) {
        val intent = PathDescriptionActivity.createIntent(
            context,
            navigation.pathId
        )
        // Unlike navigateToPath, which always pushes a new screen, CLEAR_TOP finishes the
        // activities above an existing PathDescriptionActivity in the task and returns to it
        // instead of stacking a copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        context.startActivity(intent)
    }
}
