/*
 * Reads the shared mode flag, logs an analytics event with it, then launches the program download
 * in the injected scope and returns its Job. The download's Either result is dropped, so callers
 * learn of success or failure only through the state flow from getState.
 */
package com.m360.android.offline.download.core

import com.m360.android.offline.download.AndroidDownloadCenter
import com.m360.mobile.analytics.core.boundary.AnalyticsManager
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.offline.core.entity.DownloadState
import com.m360.mobile.offline.analytics.OnOfflineProgramDownloadEvent
import com.m360.mobile.sharedmode.core.boundary.SharedModeRepository
import com.m360.mobile.util.Id
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Starts the download of a program session in the given scope; the screen follows it through the
 * session's download state.
 */
class ProgramDownloadInteractor @Inject constructor(
    private val downloadCenter: AndroidDownloadCenter,
    private val analytics: AnalyticsManager,
    private val sharedModeRepository: SharedModeRepository,
    private val coroutineScope: CoroutineScope,
) {
    operator fun invoke(programSessionId: String, courseIds: List<Id<Course>>): Job {
        // Read once at call time, so the analytics event and the download use the same mode even
        // if the setting changes while the download runs.
        val isSharedMode = sharedModeRepository.isSharedModeActivated()
        analytics.logEvent(OnOfflineProgramDownloadEvent(isSharedMode))
        return coroutineScope.launch { downloadCenter.downloadProgram(programSessionId, courseIds, isSharedMode) }
    }

    fun getState(programSessionId: String): Flow<DownloadState> = downloadCenter.getProgramDownloadState(programSessionId)
}
