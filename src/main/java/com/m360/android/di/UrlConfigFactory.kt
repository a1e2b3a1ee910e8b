/*
 * Produces UrlConfig by resolving the ApiEnvironmentRepository from the scope and passing it to
 * KoinInitializer.getUrlConfig.
 */
package com.m360.android.di

import com.m360.android.util.apienvironment.ApiEnvironmentRepository
import com.m360.mobile.util.network.UrlConfig
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private class UrlConfigFactory(private val initializer: KoinInitializer) : Function2<Scope, ParametersHolder, UrlConfig> {

    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): UrlConfig {
        val apiEnvironmentRepository: ApiEnvironmentRepository = scope.get()
        // The result is whatever the initializer builds for the repository resolved when this
        // definition runs.
        return initializer.getUrlConfig(apiEnvironmentRepository)
    }
}
