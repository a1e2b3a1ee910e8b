/*
 * Builds FeatureAnalytics from a Context and an analytics dependency, both resolved from the scope
 * by parameter type.
 */
package com.m360.android.di

import com.m360.android.core.amplitude.FeatureAnalytics
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private object FeatureAnalyticsFactory :
    Function2<Scope, ParametersHolder, FeatureAnalytics> {

    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): FeatureAnalytics {
        // Both scope.get() calls infer their type from the constructor parameters.
        return FeatureAnalytics(
            context = scope.get(),
            analytics = scope.get(),
        )
    }
}
