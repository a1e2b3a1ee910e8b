package com.m360.android.util

import android.app.Application
import com.m360.mobile.account.core.boundary.AccountRepository

/**
 * Holds what remote configuration needs to target the logged-in account.
 */
class RemoteConfigManager(
    private val application: Application,
    private val accountRepository: AccountRepository,
)
