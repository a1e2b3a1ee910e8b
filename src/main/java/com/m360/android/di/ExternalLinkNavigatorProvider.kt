/*
 * Creates an external link navigator around a Context passed by the caller as the first injection
 * parameter, not taken from the Koin scope.
 */
package com.m360.android.di

import android.content.Context
import com.m360.android.externallink.navigation.ContextExternalLinkNavigator
import com.m360.mobile.externallink.navigation.ExternalLinkNavigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ExternalLinkNavigatorProvider : (Scope, ParametersHolder) -> ExternalLinkNavigator {
    /**
     * Koin's elementAt fails if index 0 is missing or does not hold a Context.
     */
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder,
    ): ExternalLinkNavigator = ContextExternalLinkNavigator(holder.elementAt<Context>(0, Context::class))
}
