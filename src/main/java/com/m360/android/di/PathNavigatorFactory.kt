/*
 * Builds an ActivityPathNavigator from two caller-supplied parameters, an Activity and a
 * FragmentManager, plus UrlConfig and ConfigRepository resolved from the Koin scope.
 */
package com.m360.android.di

import android.app.Activity
import androidx.fragment.app.FragmentManager
import com.m360.android.flowcontroller.ActivityPathNavigator
import com.m360.mobile.config.core.ConfigRepository
import com.m360.mobile.path.navigation.PathNavigator
import com.m360.mobile.util.network.UrlConfig
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PathNavigatorFactory : Function2<Scope, ParametersHolder, PathNavigator> {

    /**
     * Parameter order matters: index 0 must be the Activity and index 1 the FragmentManager, so
     * callers pass parametersOf(activity, fragmentManager) in that order.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): PathNavigator =
        ActivityPathNavigator(
            holder.elementAt<Activity>(0, Activity::class),
            holder.elementAt<FragmentManager>(1, FragmentManager::class),
            scope.get<UrlConfig>(),
            scope.get<ConfigRepository>(),
        )
}
