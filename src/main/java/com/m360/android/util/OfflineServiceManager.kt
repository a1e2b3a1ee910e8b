package com.m360.android.util

import com.m360.android.offline.sync.service.SyncOfflineAttemptsJobService
import com.m360.android.sharedmode.service.CleanStorageJobService
import com.m360.android.sharedmode.service.SyncSharedModeContentJobService

/**
 * Holds the schedulers of the three offline background jobs.
 */
class OfflineServiceManager(
    private val syncOfflineAttemptsScheduler: SyncOfflineAttemptsJobService.Scheduler,
    private val syncSharedModeContentScheduler: SyncSharedModeContentJobService.Scheduler,
    private val cleanStorageScheduler: CleanStorageJobService.Scheduler,
)
