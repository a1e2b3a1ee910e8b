/*
 * Serves every DownloadManager download. Start, progress and finish callbacks update a map of
 * running downloads under the object's lock and redraw one progress notification; the finish that
 * empties the map swaps it for an information notification.
 */
package com.m360.android.offline.download.notification

import com.m360.android.core.resources.data.ResourcesRepository
import com.m360.android.core.utils.notification.NotificationCenter
import com.m360.android.offline.R
import javax.inject.Inject

/**
 * One notification for all the downloads running: its progress is the mean of theirs; when the
 * last one ends, it gives way to an information saying whether every download succeeded.
 */
class GlobalDownloadNotificationHandler @Inject constructor(
    private val resourcesRepository: ResourcesRepository,
    private val notificationCenter: NotificationCenter,
) {
    private val progresses = linkedMapOf<String, Int>()
    /**
     * Counts failed downloads since the map was last empty; it is reset when a download starts
     * with none running.
     */
    private var failures = 0

    @Synchronized
    fun onDownloadStarted(id: String) {
        if (progresses.isEmpty()) failures = 0
        progresses[id] = 0
        show()
    }

    @Synchronized
    fun onDownloadProgress(id: String, progress: Int) {
        // A report for an id that is not running, such as one arriving after its finish, is
        // ignored.
        if (id !in progresses) return
        progresses[id] = progress.coerceIn(0, 100)
        show()
    }

    @Synchronized
    fun onDownloadFinished(id: String, isSuccess: Boolean) {
        // An unknown id, as when cancel follows a finished download, counts no failure.
        if (progresses.remove(id) == null) return
        if (!isSuccess) failures++
        if (progresses.isNotEmpty()) return show()
        notificationCenter.cancelNotification(NOTIFICATION_ID)
        notificationCenter.showInfoNotification(
            resourcesRepository.getString(R.string.download_notification_title),
            resourcesRepository.getString(if (failures == 0) R.string.download_notification_success else R.string.download_notification_failure),
        )
    }

    private fun show() {
        // The mean is an integer, so 50 and 25 show 37; show only runs with the map non-empty, so
        // the size never divides by zero.
        notificationCenter.showProgressNotification(
            NOTIFICATION_ID,
            resourcesRepository.getQuantityString(R.plurals.download_notification_progress, progresses.size, progresses.size),
            progresses.values.sum() / progresses.size,
        )
    }

    private companion object {
        /** Far from the ids of the information notifications, which count up from 1. */
        const val NOTIFICATION_ID = 360_000
    }
}
