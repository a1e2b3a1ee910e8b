/*
 * Keeps the current path id in a state flow. start sets the id, the state stream follows it, and
 * the three actions read it at the moment they are called. Until start has run once, every action
 * does nothing.
 */
package com.m360.android.offline.ui.path

import com.m360.android.offline.download.AndroidDownloadCenter
import com.m360.android.offline.download.downloaders.PathDownloader
import com.m360.android.offline.sync.service.SyncOfflineAttemptsJobService
import com.m360.mobile.analytics.core.boundary.AnalyticsManager
import com.m360.mobile.offline.analytics.OnOfflinePathDownloadEvent
import com.m360.mobile.offline.core.entity.DownloadState
import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.util.Id
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import javax.inject.Inject

/**
 * The download of the path a screen shows: its state, and the learner's download, cancel and
 * delete actions.
 */
class PathDownloadPresenter @Inject constructor(
    private val downloadCenter: AndroidDownloadCenter,
    private val pathDownloader: PathDownloader,
    private val syncOfflineAttemptsScheduler: SyncOfflineAttemptsJobService.Scheduler,
    private val analytics: AnalyticsManager,
) {
    /**
     * Null until start; each action returns early while it is null.
     */
    private val pathId = MutableStateFlow<Id<Path>?>(null)

    /** The state of the path given to [start]. */
    val uiModel: Flow<DownloadState> = pathId.filterNotNull().flatMapLatest { downloadCenter.getPathDownloadState(it) }

    /**
     * Calling start again with another id switches the state stream to that path, because
     * flatMapLatest drops the previous path's stream.
     */
    fun start(pathId: Id<Path>) {
        this.pathId.value = pathId
    }

    suspend fun onDownload() {
        val pathId = pathId.value ?: return
        // The event is logged only when there is a path, and it is logged before the download is
        // requested.
        analytics.logEvent(OnOfflinePathDownloadEvent())
        downloadCenter.downloadPath(pathId)
    }

    fun onCancelDownload() {
        // Cancelling goes to the path downloader itself, not to the download center.
        pathId.value?.let { pathDownloader.cancel(it) }
    }

    /** Attempts finished offline are sent before the path's unfinished ones go with it. */
    suspend fun onDeleteDownload() {
        val pathId = pathId.value ?: return
        syncOfflineAttemptsScheduler.schedule()
        // deletePath takes the raw form of the id, unlike downloadPath.
        downloadCenter.deletePath(pathId.raw)
    }
}
