/*
 * Supplies CorrectionsNavigator with a ContextCorrectionsNavigator built from a Context the caller
 * passes, matching Koin's definition signature so it can be registered directly.
 */
package com.m360.android.di

import android.content.Context
import com.m360.android.validations.navigation.ContextCorrectionsNavigator
import com.m360.mobile.validations.ui.CorrectionsNavigator
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CorrectionsNavigatorFactory : Function2<Scope, ParametersHolder, CorrectionsNavigator> {

    /**
     * Reads the Context at parameter index 0 and ignores the scope.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): CorrectionsNavigator =
        ContextCorrectionsNavigator(holder.elementAt(0, Context::class))
}
