/*
 * Creates an AndroidExternalNavigator bound to a Fragment supplied as an injection parameter, in
 * the (Scope, ParametersHolder) shape Koin uses for definitions.
 */
package com.m360.android.di

import androidx.fragment.app.Fragment
import com.m360.android.util.navigator.AndroidExternalNavigator
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AndroidExternalNavigatorFactory : Function2<Scope, ParametersHolder, AndroidExternalNavigator> {

    /**
     * The Fragment must be parameter 0, and the scope is not used.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): AndroidExternalNavigator =
        AndroidExternalNavigator(holder.elementAt<Fragment>(0, Fragment::class))
}
