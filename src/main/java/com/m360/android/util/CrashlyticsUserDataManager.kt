package com.m360.android.util

import com.m360.mobile.account.core.boundary.AccountRepository

/**
 * Holds the account whose identity crash reports carry.
 */
class CrashlyticsUserDataManager(
    private val accountRepository: AccountRepository,
)
