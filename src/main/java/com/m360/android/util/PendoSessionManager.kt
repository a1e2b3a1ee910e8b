/*
 * Starts or ends the Pendo session for the account user. The config flag is checked first on every
 * call, so toggling it takes effect on the next call.
 */
package com.m360.android.util

import android.app.Application
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.config.core.ConfigRepository
import com.m360.mobile.config.core.GeneralConfig
import com.m360.mobile.platform.core.PlatformRepository
import com.m360.mobile.util.onSuccess
import sdk.pendo.io.Pendo

/**
 * Starts and ends the Pendo session of the logged-in user. Both do nothing while
 * GeneralConfig.isPendoEnabled is off; the flag is read on every call.
 */
class PendoSessionManager(
    private val accountRepository: AccountRepository,
    platformRepository: PlatformRepository,
    private val configRepository: ConfigRepository,
    application: Application,
) {

    /**
     * The visitor is the account user and the Pendo account is their company. Without an account
     * user no session starts.
     */
    suspend fun startSession() {
        // When the flag is off, the account is never read.
        if (!isPendoEnabled()) return
        // Only a successful account read starts a session; a failure is dropped silently. The
        // email and full name are sent as visitor data.
        accountRepository.getAccountUser().onSuccess { accountUser ->
            Pendo.startSession(
                accountUser.id.raw,
                accountUser.companyId.raw,
                mapOf("email" to accountUser.mail, "full_name" to accountUser.name),
                null,
            )
        }
    }

    /**
     * Ends any Pendo session; it does not check that one was started.
     */
    fun endSession() {
        if (!isPendoEnabled()) return
        Pendo.endSession()
    }

    /**
     * Reads the flag from ConfigRepository on each call instead of caching it.
     */
    private fun isPendoEnabled() = configRepository.getConfigValue(GeneralConfig.isPendoEnabled)
}
