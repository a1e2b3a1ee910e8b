/*
 * Builds an ActivityLoginNavigator for LoginNavigator by combining the caller's Activity, passed
 * as a Koin parameter, with the ConfigRepository registered in the scope.
 */
package com.m360.android.di

import android.app.Activity
import com.m360.android.login.navigation.ActivityLoginNavigator
import com.m360.mobile.config.core.ConfigRepository
import com.m360.mobile.login.navigation.LoginNavigator
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LoginNavigatorFactory : Function2<Scope, ParametersHolder, LoginNavigator> {

    /**
     * Parameter 0 must be an Activity, and ConfigRepository comes from the scope.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): LoginNavigator =
        ActivityLoginNavigator(
            holder.elementAt(0, Activity::class),
            scope.get<ConfigRepository>(),
        )
}
