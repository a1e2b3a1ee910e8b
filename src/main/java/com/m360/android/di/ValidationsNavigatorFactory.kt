/*
 * Binds ValidationsNavigator to a ContextValidationsNavigator created from a Context the caller
 * supplies, in the (Scope, ParametersHolder) shape of a Koin definition.
 */
package com.m360.android.di

import android.content.Context
import com.m360.android.validations.navigation.ContextValidationsNavigator
import com.m360.mobile.validations.navigation.ValidationsNavigator
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ValidationsNavigatorFactory : Function2<Scope, ParametersHolder, ValidationsNavigator> {

    /**
     * Reads the Context from parameter index 0, and nothing else is resolved.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): ValidationsNavigator =
        ContextValidationsNavigator(holder.elementAt(0, Context::class))
}
