/*
 * Builds an AnalyticsManager from five dependencies looked up in the calling Koin scope: the
 * Application, the Amplitude manager, and the account, company and config repositories.
 */
package com.m360.android.di

import android.app.Application
import com.m360.android.analytics.core.AmplitudeManager
import com.m360.android.util.AnalyticsManager
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.company.core.boundary.CompanyRepository
import com.m360.mobile.config.core.ConfigRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AnalyticsManagerFactory : (Scope, ParametersHolder) -> Any {
    /**
     * The result is typed only as Any, and each scope.get runs on every call; Koin's get throws if
     * a requested type has no definition.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any =
        AnalyticsManager(
            scope.get<Application>(),
            scope.get<AmplitudeManager>(),
            scope.get<AccountRepository>(),
            scope.get<CompanyRepository>(),
            scope.get<ConfigRepository>(),
        )
}
