/*
 * Supplies the achievements list navigator to Koin by building a new FlowController on each call,
 * ignoring both the scope and any passed parameters.
 */
package com.m360.android.di

import com.m360.android.achievements.ui.list.AchievementsNavigator
import com.m360.android.flowcontroller.FlowController
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AchievementsNavigatorProvider : (Scope, ParametersHolder) -> AchievementsNavigator {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): AchievementsNavigator = FlowController()
}
