/*
 * Provides NetworkChecker as an AppNetworkChecker built from the Application held by
 * KoinInitializer rather than a scope-resolved Context.
 */
package com.m360.android.di

import com.m360.android.core.utils.network.AppNetworkChecker
import com.m360.mobile.util.network.NetworkChecker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private class NetworkCheckerFactory(private val initializer: KoinInitializer) :
    Function2<Scope, ParametersHolder, NetworkChecker> {

    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): NetworkChecker {
        return AppNetworkChecker(initializer.application)
    }
}
