/*
 * Creates a player retry navigator around a Context passed by the caller as the first injection
 * parameter, not taken from the Koin scope.
 */
package com.m360.android.di

import android.content.Context
import com.m360.android.flowcontroller.ContextPlayerRetryNavigator
import com.m360.mobile.player.navigation.PlayerRetryNavigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PlayerRetryNavigatorProvider : (Scope, ParametersHolder) -> PlayerRetryNavigator {
    /**
     * Koin's elementAt fails if index 0 is missing or does not hold a Context.
     */
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder,
    ): PlayerRetryNavigator = ContextPlayerRetryNavigator(holder.elementAt<Context>(0, Context::class))
}
