/*
 * Builds the offline attempts sync job scheduler from the Context in the Koin scope and returns it
 * typed only as Any.
 */
package com.m360.android.di

import android.content.Context
import com.m360.android.offline.sync.service.SyncOfflineAttemptsJobService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SyncOfflineAttemptsSchedulerProvider : (Scope, ParametersHolder) -> Any {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any = SyncOfflineAttemptsJobService.Scheduler(scope.get<Context>())
}
