/*
 * Fetches a PathNavigator from Koin again on every invocation, so the lookup can be passed around
 * as a plain function.
 */
package com.m360.android.mytrainings.ui.view

import com.m360.mobile.path.navigation.PathNavigator
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class PathNavigatorLookup(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> PathNavigator {

    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    override fun invoke(): PathNavigator {
        // The component's own scope is used when it has one, and Koin's root scope otherwise.
        val scope = (component as? KoinScopeComponent)?.scope ?: component.getKoin().scopeRegistry.rootScope
        return scope.get(qualifier, parameters)
    }
}
