/*
 * Koin factory function: invoke resolves the Activity from the given scope and wraps it in an
 * ActivityCatalogNavigator.
 */
package com.m360.android.di

import android.app.Activity
import com.m360.android.flowcontroller.ActivityCatalogNavigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ActivityCatalogNavigatorFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Koin's get throws if the scope cannot resolve an Activity.
        val activity: Activity = scope.get()
        return ActivityCatalogNavigator(activity)
    }
}
