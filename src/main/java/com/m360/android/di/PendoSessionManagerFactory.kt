/*
 * Builds a PendoSessionManager from the account, platform and config repositories plus the
 * Application, each looked up in the Koin scope on each call.
 */
package com.m360.android.di

import android.app.Application
import com.m360.android.util.PendoSessionManager
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.config.core.ConfigRepository
import com.m360.mobile.platform.core.PlatformRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PendoSessionManagerFactory : (Scope, ParametersHolder) -> Any {
    /**
     * The result is typed only as Any, so the concrete type is not visible to callers of this
     * function.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any =
        PendoSessionManager(
            scope.get<AccountRepository>(),
            scope.get<PlatformRepository>(),
            scope.get<ConfigRepository>(),
            scope.get<Application>(),
        )
}
