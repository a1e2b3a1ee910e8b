package com.m360.android.util

import android.app.Application
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.pushnotifications.core.interactor.SendBatchApiKeyInteractor

/**
 * Holds what the Batch push channel needs: the application, the account and the interactor that
 * registers the push key with the backend.
 */
class BatchManager(
    private val application: Application,
    private val accountRepository: AccountRepository,
    private val sendBatchApiKeyInteractor: SendBatchApiKeyInteractor,
)
