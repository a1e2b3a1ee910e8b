/*
 * Creates a RemoteConfigManager from the Application and the account repository, both looked up in
 * the given Koin scope on each call; any injection parameters are ignored.
 */
package com.m360.android.di

import android.app.Application
import com.m360.android.util.RemoteConfigManager
import com.m360.mobile.account.core.boundary.AccountRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RemoteConfigManagerProvider : (Scope, ParametersHolder) -> RemoteConfigManager {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): RemoteConfigManager =
        RemoteConfigManager(
            scope.get<Application>(),
            scope.get<AccountRepository>(),
        )
}
