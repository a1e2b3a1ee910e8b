/*
 * Supplies the LocaleRepository as an AndroidRamLocaleRepository built from the Context found in
 * the Koin scope; injection parameters are not used.
 */
package com.m360.android.di

import android.content.Context
import com.m360.android.util.AndroidRamLocaleRepository
import com.m360.mobile.util.LocaleRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LocaleRepositoryProvider : (Scope, ParametersHolder) -> LocaleRepository {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): LocaleRepository = AndroidRamLocaleRepository(scope.get<Context>())
}
