/*
 * Koin factory function: invoke resolves a FragmentManager from the scope and builds a
 * FragmentSearchNavigator on it.
 */
package com.m360.android.di

import androidx.fragment.app.FragmentManager
import com.m360.android.search.navigation.FragmentSearchNavigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FragmentSearchNavigatorFactory : Function2<Scope, ParametersHolder, Any> {
    /**
     * The declared return type is Any, so the compiler does not check the navigator's type here.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        val manager: FragmentManager = scope.get()
        return FragmentSearchNavigator(manager)
    }
}
