/*
 * Creates a CrashlyticsUserDataManager whose only dependency, the account repository, is looked up
 * in the given Koin scope; any injection parameters passed in are ignored.
 */
package com.m360.android.di

import com.m360.android.util.CrashlyticsUserDataManager
import com.m360.mobile.account.core.boundary.AccountRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CrashlyticsUserDataManagerProvider : (Scope, ParametersHolder) -> CrashlyticsUserDataManager {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): CrashlyticsUserDataManager =
        CrashlyticsUserDataManager(
            scope.get<AccountRepository>(),
        )
}
