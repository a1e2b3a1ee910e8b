/*
 * Supplies PathStepsNavigator with a ContextPathStepsNavigator that wraps a Context provided by
 * the caller as a Koin parameter.
 */
package com.m360.android.di

import android.content.Context
import com.m360.android.flowcontroller.ContextPathStepsNavigator
import com.m360.mobile.path.navigation.PathStepsNavigator
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PathStepsNavigatorFactory : Function2<Scope, ParametersHolder, PathStepsNavigator> {

    /**
     * Reads the Context at parameter index 0, and the scope plays no part.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): PathStepsNavigator =
        ContextPathStepsNavigator(holder.elementAt(0, Context::class))
}
