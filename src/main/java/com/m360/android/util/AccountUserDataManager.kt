package com.m360.android.util

import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.util.cache.CacheContainerRegistry
import com.m360.mobile.util.network.UrlConfig

/**
 * Holds the account, the caches tied to it and the backend it belongs to.
 */
class AccountUserDataManager(
    private val accountRepository: AccountRepository,
    private val cacheContainerRegistry: CacheContainerRegistry,
    private val urlConfig: UrlConfig,
)
