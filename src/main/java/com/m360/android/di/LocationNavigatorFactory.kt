/*
 * Maps LocationNavigator to a ContextLocationNavigator built around a Context that the caller
 * passes as a Koin parameter.
 */
package com.m360.android.di

import android.content.Context
import com.m360.android.classroom.navigation.ContextLocationNavigator
import com.m360.mobile.classroom.navigation.LocationNavigator
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LocationNavigatorFactory : Function2<Scope, ParametersHolder, LocationNavigator> {

    /**
     * The Context is read from parameter index 0, and the scope is left unused.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): LocationNavigator =
        ContextLocationNavigator(holder.elementAt(0, Context::class))
}
