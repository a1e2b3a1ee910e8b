package com.m360.android.sharedmode.core.interactor

import com.m360.android.sharedmode.service.CleanStorageJobService
import com.m360.android.sharedmode.service.SyncSharedModeContentJobService
import com.m360.mobile.sharedmode.core.boundary.SharedModeRepository
import javax.inject.Inject

class SetSharedModeEnabledInteractor @Inject constructor(
  private val sharedModeRepository: SharedModeRepository,
  private val syncSharedModeScheduler: SyncSharedModeContentJobService.Scheduler,
  private val cleanStorageScheduler: CleanStorageJobService.Scheduler,
) {
  fun setEnabled(request: Request) {
    // The flag is stored before the jobs change. Every call either schedules the sync and the
    // storage cleaning or cancels them, even if the value is unchanged.
    sharedModeRepository.setSharedModeActivated(request.isEnabled)
    if (request.isEnabled) {
      syncSharedModeScheduler.schedule()
      cleanStorageScheduler.schedule()
    } else {
      syncSharedModeScheduler.cancel()
      cleanStorageScheduler.cancel()
    }
  }

  data class Request(val isEnabled: Boolean)
}
