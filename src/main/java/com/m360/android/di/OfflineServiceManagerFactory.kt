/*
 * Builds an OfflineServiceManager from three job schedulers looked up in the Koin scope: offline
 * attempt sync, shared mode content sync and storage cleanup.
 */
package com.m360.android.di

import com.m360.android.offline.sync.service.SyncOfflineAttemptsJobService
import com.m360.android.sharedmode.service.CleanStorageJobService
import com.m360.android.sharedmode.service.SyncSharedModeContentJobService
import com.m360.android.util.OfflineServiceManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class OfflineServiceManagerFactory : (Scope, ParametersHolder) -> Any {
    /**
     * The schedulers are passed in that fixed order and the result is typed only as Any; Koin's
     * get throws if any scheduler has no definition.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any =
        OfflineServiceManager(
            scope.get<SyncOfflineAttemptsJobService.Scheduler>(),
            scope.get<SyncSharedModeContentJobService.Scheduler>(),
            scope.get<CleanStorageJobService.Scheduler>(),
        )
}
