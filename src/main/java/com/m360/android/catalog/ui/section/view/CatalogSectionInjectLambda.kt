/*
 * A function object that looks up a CourseNavigator in Koin each time it is invoked, passing the
 * stored qualifier and parameter supplier to that lookup.
 */
package com.m360.android.catalog.ui.section.view

import com.m360.mobile.course.navigation.CourseNavigator

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CatalogSectionInjectLambda(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> CourseNavigator {
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    override fun invoke(): CourseNavigator {
        // Prefers the component's own scope when it has one, and otherwise falls back to the
        // container's root scope.
        val scope = if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope
        return scope.get(CourseNavigator::class, qualifier, parameters)
    }
}
