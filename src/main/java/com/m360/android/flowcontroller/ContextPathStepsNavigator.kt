/*
 * Maps PathStepsNavigation commands to screens; the one case opens PathStepsActivity from the held
 * context.
 */
package com.m360.android.flowcontroller

import android.content.Context
import com.m360.android.path.ui.steps.PathStepsActivity
import com.m360.mobile.path.navigation.PathStepsNavigation
import com.m360.mobile.path.navigation.PathStepsNavigator

internal class ContextPathStepsNavigator(private val context: Context) : PathStepsNavigator {
    override fun navigate(navigation: PathStepsNavigation) {
        when (navigation) {
            is PathStepsNavigation.NavigateToPathSteps -> navigateToPathStep(navigation)
        }
    }

    /**
     * Both pathId and stepId from the command go into the intent, so the steps screen receives the
     * path and the step together.
     */
    private fun navigateToPathStep(navigation: PathStepsNavigation.NavigateToPathSteps) {
        context.startActivity(
            PathStepsActivity.createIntent(context, navigation.pathId, navigation.stepId)
        )
    }
}
