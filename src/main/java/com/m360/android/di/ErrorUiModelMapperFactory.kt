/*
 * Provides a freshly constructed ErrorUiModelMapper with no dependencies each time the definition
 * is resolved.
 */
package com.m360.android.di

import com.m360.mobile.design.ErrorUiModelMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private object ErrorUiModelMapperFactory : Function2<Scope, ParametersHolder, ErrorUiModelMapper> {

    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): ErrorUiModelMapper {
        return ErrorUiModelMapper()
    }
}
