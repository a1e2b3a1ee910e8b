/*
 * Logs out by clearing the stored authentication, then emptying every cache in the registry.
 */
package com.m360.android.login.core.interactor

import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.util.cache.CacheContainerRegistry

/**
 * Ends the session: the stored authentication and every cached value of the user go.
 */
class LogoutInteractor(
    private val accountRepository: AccountRepository,
    private val cacheContainerRegistry: CacheContainerRegistry,
) {
    fun logout() {
        accountRepository.setAuthentication(null)
        cacheContainerRegistry.cleanCache()
    }
}
