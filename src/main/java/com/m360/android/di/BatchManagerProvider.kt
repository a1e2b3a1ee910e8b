/*
 * Creates a BatchManager for Koin from the Application, the account repository and the interactor
 * that sends the Batch API key, all looked up in the given scope on each call.
 */
package com.m360.android.di

import android.app.Application
import com.m360.android.util.BatchManager
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.pushnotifications.core.interactor.SendBatchApiKeyInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BatchManagerProvider : (Scope, ParametersHolder) -> BatchManager {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): BatchManager =
        BatchManager(
            scope.get<Application>(),
            scope.get<AccountRepository>(),
            scope.get<SendBatchApiKeyInteractor>(),
        )
}
