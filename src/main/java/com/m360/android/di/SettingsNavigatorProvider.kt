/*
 * Creates a settings navigator around a Context passed by the caller as the first injection
 * parameter, not taken from the Koin scope.
 */
package com.m360.android.di

import android.content.Context
import com.m360.android.flowcontroller.ContextSettingsNavigator
import com.m360.android.navigation.SettingsNavigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SettingsNavigatorProvider : (Scope, ParametersHolder) -> SettingsNavigator {
    /**
     * Koin's elementAt fails if index 0 is missing or not a Context.
     */
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder,
    ): SettingsNavigator = ContextSettingsNavigator(holder.elementAt<Context>(0, Context::class))
}
