/*
 * Fetches a ProgramNavigator from Koin again on every invocation, so callers can hold this as a
 * plain function.
 */
package com.m360.android.mytrainings.ui.view

import com.m360.mobile.program.navigation.ProgramNavigator
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ProgramNavigatorLookup(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> ProgramNavigator {

    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    override fun invoke(): ProgramNavigator {
        // The component's own scope is preferred, and Koin's root scope is used when the component
        // has none.
        val scope = (component as? KoinScopeComponent)?.scope ?: component.getKoin().scopeRegistry.rootScope
        return scope.get(qualifier, parameters)
    }
}
