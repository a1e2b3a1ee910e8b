/*
 * Exposes the Application held by KoinInitializer as a Koin definition, returning whatever
 * instance the initializer holds when resolved and ignoring scope and parameters.
 */
package com.m360.android.di

import android.app.Application
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private class ApplicationDefinition(private val initializer: KoinInitializer) :
    Function2<Scope, ParametersHolder, Application> {

    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): Application {
        return initializer.application
    }
}
