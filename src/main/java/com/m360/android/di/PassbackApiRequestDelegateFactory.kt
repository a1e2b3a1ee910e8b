/*
 * Provides the PassbackApiRequestDelegate by resolving the ApiEnvironmentRepository from the scope
 * and handing it to KoinInitializer.
 */
package com.m360.android.di

import com.m360.android.util.apienvironment.ApiEnvironmentRepository
import com.m360.mobile.util.network.PassbackApiRequestDelegate
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private class PassbackApiRequestDelegateFactory(private val initializer: KoinInitializer) :
    Function2<Scope, ParametersHolder, PassbackApiRequestDelegate> {

    override fun invoke(
        scope: Scope,
        parameterHolder: ParametersHolder
    ): PassbackApiRequestDelegate {
        val apiEnvironmentRepository: ApiEnvironmentRepository = scope.get()
        // Construction is left to the initializer; this class only supplies the repository
        // resolved on the previous line.
        return initializer.getPassbackApiRequestDelegate(apiEnvironmentRepository)
    }
}
