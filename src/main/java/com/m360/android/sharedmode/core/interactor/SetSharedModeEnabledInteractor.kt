package com.m360.android.sharedmode.core.interactor

import com.m360.android.sharedmode.service.SyncSharedModeContentJobService
import com.m360.mobile.sharedmode.core.boundary.SharedModeRepository
import javax.inject.Inject

class SetSharedModeEnabledInteractor @Inject constructor(
  private val sharedModeRepository: SharedModeRepository,
  private val syncSharedModeScheduler: SyncSharedModeContentJobService.Scheduler,
) {
  fun setEnabled(request: Request) {
    // The flag is stored before the job changes. Every call either schedules the sync or cancels
    // it, even if the value is unchanged.
    sharedModeRepository.setSharedModeActivated(request.isEnabled)
    if (request.isEnabled) syncSharedModeScheduler.schedule()
    else syncSharedModeScheduler.cancel()
  }

  data class Request(val isEnabled: Boolean)
}
