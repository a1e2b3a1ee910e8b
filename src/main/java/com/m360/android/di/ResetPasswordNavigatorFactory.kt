/*
 * Creates an ActivityResetPasswordNavigator for ResetPasswordNavigator from the caller's Activity,
 * given as a Koin parameter, and the ConfigRepository held in the scope, the same inputs the login
 * navigator takes.
 */
package com.m360.android.di

import android.app.Activity
import com.m360.android.login.navigation.ActivityResetPasswordNavigator
import com.m360.mobile.config.core.ConfigRepository
import com.m360.mobile.login.navigation.ResetPasswordNavigator
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ResetPasswordNavigatorFactory : Function2<Scope, ParametersHolder, ResetPasswordNavigator> {

    /**
     * Parameter 0 must be the Activity, and ConfigRepository must be registered in the scope.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): ResetPasswordNavigator =
        ActivityResetPasswordNavigator(
            holder.elementAt(0, Activity::class),
            scope.get<ConfigRepository>(),
        )
}
