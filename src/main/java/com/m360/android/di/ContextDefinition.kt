/*
 * Binds Context to the Application held by KoinInitializer, returning that instance itself rather
 * than a derived or new context.
 */
package com.m360.android.di

import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private class ContextDefinition(private val initializer: KoinInitializer) :
    Function2<Scope, ParametersHolder, Context> {

    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): Context {
        return initializer.application
    }
}
