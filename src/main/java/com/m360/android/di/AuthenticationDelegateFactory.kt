/*
 * Creates the network AuthenticationDelegate as a LogoutAuthenticationDelegate, giving it the
 * application context from KoinInitializer and two lazily resolving providers.
 */
package com.m360.android.di

import com.m360.android.util.LogoutAuthenticationDelegate
import com.m360.mobile.util.network.AuthenticationDelegate
import javax.inject.Provider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AuthenticationDelegateFactory(private val initializer: KoinInitializer) :
    Function2<Scope, ParametersHolder, AuthenticationDelegate> {

    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): AuthenticationDelegate {
        // The Provider lambdas call scope.get() only when the delegate calls get(), not while this
        // factory runs, so the logout interactor and account repository definitions are resolved
        // later.
        return LogoutAuthenticationDelegate(
            context = initializer.application.applicationContext,
            logoutInteractor = Provider { scope.get() },
            accountRepository = Provider { scope.get() }
        )
    }
}
