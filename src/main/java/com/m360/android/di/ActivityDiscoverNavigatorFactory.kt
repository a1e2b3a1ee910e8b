/*
 * Koin factory function: invoke takes an AppCompatActivity and a ConfigRepository from the scope
 * and builds an ActivityDiscoverNavigator from both.
 */
package com.m360.android.di

import androidx.appcompat.app.AppCompatActivity
import com.m360.android.catalog.navigation.ActivityDiscoverNavigator
import com.m360.mobile.config.core.ConfigRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ActivityDiscoverNavigatorFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Both lookups use the same scope, so it must provide each type.
        val activity: AppCompatActivity = scope.get()
        val repository: ConfigRepository = scope.get()
        // The parameters argument is never read.
        return ActivityDiscoverNavigator(
            activity,
            repository,
        )
    }
}
