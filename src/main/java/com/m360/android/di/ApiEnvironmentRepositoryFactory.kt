/*
 * Supplies an ApiEnvironmentRepository for Koin by wrapping the Context resolved from the scope in
 * SharedPreferencesApiEnvironmentRepository.
 */
package com.m360.android.di

import android.content.Context
import com.m360.android.util.apienvironment.ApiEnvironmentRepository
import com.m360.android.util.apienvironment.SharedPreferencesApiEnvironmentRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private object ApiEnvironmentRepositoryFactory : Function2<Scope, ParametersHolder, ApiEnvironmentRepository> {

    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): ApiEnvironmentRepository {
        val context: Context = scope.get()
        // Each invocation builds a new instance, so the module registration decides whether
        // callers share one.
        return SharedPreferencesApiEnvironmentRepository(context)
    }
}
