/*
 * Each download is an async job in a process-wide scope, registered in jobs under its id, so a
 * second request for a running id waits on the same job. The job sets the states, notifies the
 * handler and runs the caller's block; cancel performs the ending steps itself.
 */
package com.m360.android.offline.download.notification

import com.m360.android.offline.download.config.OfflineConfig
import com.m360.mobile.config.core.ConfigRepository
import com.m360.mobile.offline.core.entity.DownloadState
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.log.logI
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import javax.inject.Inject

/**
 * Runs the downloads of trainings, one at a time per training, in its own scope (a download goes on
 * when the screen that asked for it closes), and keeps the state of each for the screens.
 */
class DownloadManager @Inject constructor(
    private val notificationHandler: GlobalDownloadNotificationHandler,
    private val configRepository: ConfigRepository,
) {
    /**
     * SupervisorJob keeps one failed download from cancelling the scope and the other downloads.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Guarded by its own monitor; finished jobs stay until replaced, hence the isActive checks.
     */
    private val jobs = mutableMapOf<String, Deferred<Either<Unit, Throwable>>>()
    private val states = MutableStateFlow<Map<String, DownloadState>>(emptyMap())

    /** The state of [id] as this process knows it; null when nothing happened to it yet. */
    fun getState(id: String): Flow<DownloadState?> = states.map { it[id] }.distinctUntilChanged()

    /**
     * update retries its change, so concurrent setState calls for different ids keep both entries.
     */
    fun setState(id: String, state: DownloadState) = states.update { it + (id to state) }

    fun isDownloading(id: String): Boolean = synchronized(jobs) { jobs[id]?.isActive == true }

    /**
     * Downloads [id] with [download], unless it is already being downloaded (then waits for that
     * download). [download] reports its progress (0..100) through the given function.
     */
    suspend fun download(id: String, download: suspend (onProgress: (Int) -> Unit) -> Either<Unit, Throwable>): Either<Unit, Throwable> {
        // Look-up and insertion share the lock, so two callers asking for the same id at once get
        // one job.
        val job = synchronized(jobs) {
            jobs[id]?.takeIf { it.isActive } ?: scope.async {
                log("download of $id started")
                setState(id, DownloadState.DOWNLOADING)
                notificationHandler.onDownloadStarted(id)
                val outcome = try {
                    download { progress -> notificationHandler.onDownloadProgress(id, progress) }
                } catch (e: Exception) {
                    // Cancellation is rethrown so the job ends cancelled; any other exception
                    // becomes a Failure and still reaches the ending steps.
                    if (e is CancellationException) throw e
                    Failure(e)
                }
                log("download of $id ended: $outcome")
                setState(id, if (outcome is Either.First) DownloadState.DOWNLOADED else DownloadState.NOT_DOWNLOADED)
                notificationHandler.onDownloadFinished(id, outcome is Either.First)
                outcome
            }.also { jobs[id] = it }
        }
        // await throws CancellationException in two cases. When the job was cancelled through
        // cancel, it is turned into a Failure here; when this caller's own coroutine was
        // cancelled, it is rethrown while the job keeps running.
        return try {
            job.await()
        } catch (e: CancellationException) {
            if (!job.isCancelled) throw e
            Failure(e)
        }
    }

    /**
     * A cancelled job skips its ending steps, so they run here; with no job the state still
     * becomes NOT_DOWNLOADED.
     */
    fun cancel(id: String) {
        synchronized(jobs) { jobs.remove(id) }?.cancel()
        setState(id, DownloadState.NOT_DOWNLOADED)
        notificationHandler.onDownloadFinished(id, false)
    }

    fun log(message: String) {
        if (configRepository.getConfigValue(OfflineConfig.isDownloadLogEnabled)) logI(message)
    }
}
