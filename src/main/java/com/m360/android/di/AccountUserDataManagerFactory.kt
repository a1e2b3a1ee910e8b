/*
 * Builds an AccountUserDataManager as a Koin definition (a Scope plus ParametersHolder function)
 * by resolving its three collaborators from the calling scope and passing them to the constructor
 * by name; the parameters are ignored.
 */
package com.m360.android.di

import com.m360.android.util.AccountUserDataManager
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.util.cache.CacheContainerRegistry
import com.m360.mobile.util.network.UrlConfig
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private object AccountUserDataManagerFactory :
    Function2<Scope, ParametersHolder, AccountUserDataManager> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): AccountUserDataManager {
        // Each scope.get() resolves by the declared type, so Koin throws at resolution time if any
        // of the three types has no registered definition.
        val accountRepository: AccountRepository = scope.get()
        val cacheContainerRegistry: CacheContainerRegistry = scope.get()
        val urlConfig: UrlConfig = scope.get()

        return AccountUserDataManager(
            accountRepository = accountRepository,
            cacheContainerRegistry = cacheContainerRegistry,
            urlConfig = urlConfig,
        )
    }
}
