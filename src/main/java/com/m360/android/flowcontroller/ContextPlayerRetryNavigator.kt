/*
 * Maps PlayerRetryNavigation commands to screens; its only case, ResponseRetry, starts
 * ResponseRetryActivity from the held context with the command's correction, course and element
 * ids.
 */
package com.m360.android.flowcontroller

import android.content.Context
import com.m360.android.validations.responseretry.view.ResponseRetryActivity
import com.m360.mobile.player.navigation.PlayerRetryNavigation
import com.m360.mobile.player.navigation.PlayerRetryNavigator
import com.m360.mobile.util.toId

class ContextPlayerRetryNavigator(private val context: Context) : PlayerRetryNavigator {
    override fun navigate(playerNavigation: PlayerRetryNavigation) {
        when (playerNavigation) {
            is PlayerRetryNavigation.ResponseRetry -> navigateToResponseRetry(playerNavigation)
        }
    }

    /**
     * correctionId is passed as given, while courseId and elementId are converted with toId()
     * first to match the parameter types createIntent takes.
     */
    private fun navigateToResponseRetry(navigation: PlayerRetryNavigation.ResponseRetry) {
        context.startActivity(
            ResponseRetryActivity.createIntent(
                context,
                navigation.correctionId,
                navigation.courseId.toId(),
                navigation.elementId.toId()
            )
        )
    }
}
