/*
 * Maps TrainingsNavigator to a ContextTrainingsNavigator built from a Context that callers supply
 * as a Koin parameter.
 */
package com.m360.android.di

import android.content.Context
import com.m360.android.flowcontroller.ContextTrainingsNavigator
import com.m360.android.navigation.TrainingsNavigator
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TrainingsNavigatorFactory : Function2<Scope, ParametersHolder, TrainingsNavigator> {

    /**
     * The Context sits at parameter index 0, and no dependency is taken from the scope.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): TrainingsNavigator =
        ContextTrainingsNavigator(holder.elementAt(0, Context::class))
}
