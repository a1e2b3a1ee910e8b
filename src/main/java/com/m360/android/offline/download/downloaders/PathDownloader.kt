/*
 * Downloads a path for offline use and deletes it again. download runs inside
 * DownloadManager.download, which owns the DOWNLOADING state and the notification. Inside it, the
 * code checks free space, loads the path's distinct course ids and downloads each course. It then
 * stores an OfflineContent of type PATH that depends on those courses and whose downloadedBy gains
 * the current user. getState reads DownloadManager's in-memory state first and falls back to the
 * stored record; delete removes the record, resets that state, then hands each dependent course to
 * DeleteOfflineCourse, which keeps courses other contents still need.
 */
package com.m360.android.offline.download.downloaders

import com.m360.android.offline.download.notification.DownloadManager
import com.m360.android.offline.download.notification.GlobalDownloadNotificationHandler
import com.m360.android.offline.download.utils.DiskSpaceWatcher
import com.m360.android.offline.sync.core.interactor.util.DeleteOfflineCourse
import com.m360.android.offline.sync.core.interactor.util.DeleteOfflineElement
import com.m360.android.richtext.RichTextParser
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.attempt.core.boundary.AttemptRepository
import com.m360.mobile.media.core.boundary.MediaContentRepository
import com.m360.mobile.offline.core.boundary.OfflineContentRepository
import com.m360.mobile.offline.core.entity.DownloadState
import com.m360.mobile.offline.core.entity.OfflineContent
import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.path.core.interactor.LoadDetailedPathInteractor
import com.m360.mobile.sharedmode.core.boundary.SharedModeRepository
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.combine
import com.m360.mobile.util.flatMap
import com.m360.mobile.util.getOrNull
import com.m360.mobile.util.map
import com.m360.mobile.util.network.UrlConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject
import kotlin.time.Duration

/**
 * Downloads the courses of a path (its course steps) and keeps the path as an offline content
 * needing them; deletes it with the courses nothing else needs.
 */
class PathDownloader @Inject constructor(
    private val urlConfig: UrlConfig,
    private val richTextParser: RichTextParser,
    private val downloadManager: DownloadManager,
    private val notificationHandler: GlobalDownloadNotificationHandler,
    private val diskSpaceWatcher: DiskSpaceWatcher,
    private val loadDetailedPathInteractor: LoadDetailedPathInteractor,
    private val offlineContentRepository: OfflineContentRepository,
    private val sharedModeRepository: SharedModeRepository,
    private val mediaContentRepository: MediaContentRepository,
    private val accountRepository: AccountRepository,
    private val attemptRepository: AttemptRepository,
    private val courseDownloader: CourseDownloader,
    private val elementDownloader: ElementDownloader,
    private val deleteOfflineCourse: DeleteOfflineCourse,
    private val deleteOfflineElement: DeleteOfflineElement,
) {

    /**
     * Every course is requested in turn, even after an earlier one failed, because mapIndexed runs
     * them all before combine folds their results. Progress is the share of courses done in
     * integer percent, so three courses report 33, 66 and 100; with no courses nothing is
     * downloaded and no division happens.
     */
    suspend fun download(pathId: Id<Path>): Either<Unit, Throwable> =
        downloadManager.download(pathId.raw) { onProgress ->
            diskSpaceWatcher.check()
                .flatMap { loadPathCourses(pathId) }
                .flatMap { courseIds ->
                    courseIds.mapIndexed { index, courseId ->
                        courseDownloader.downloadNow(Id(courseId), isSharedMode = false).also { onProgress((index + 1) * 100 / courseIds.size) }
                    }.combine().map { courseIds }
                }
                .flatMap { courseIds ->
                    accountRepository.getAccountUser().flatMap { user ->
                        val downloadedBy = offlineContentRepository.get(pathId.raw).getOrNull()?.downloadedBy.orEmpty()
                        // The record is written after the course step. downloadedBy keeps earlier
                        // downloaders and adds this user once, so [a] becomes [a, b] for user b
                        // and stays [a] when a downloads again.
                        offlineContentRepository.store(
                            OfflineContent(
                                id = pathId.raw,
                                type = OfflineContent.Type.PATH,
                                dependencies = courseIds.associateWith { OfflineContent.Type.COURSE },
                                downloadedBy = (downloadedBy + user.id).distinct(),
                            )
                        )
                    }
                }
        }

    /** The path's download state: DOWNLOADING while it runs, then whether the path is stored. */
    fun getState(pathId: Id<Path>): Flow<DownloadState> =
        downloadManager.getState(pathId.raw).map { state ->
            state ?: if (offlineContentRepository.get(pathId.raw) is Either.First) DownloadState.DOWNLOADED else DownloadState.NOT_DOWNLOADED
        }

    /**
     * DownloadManager drops the running job and sets NOT_DOWNLOADED; nothing stored so far is
     * removed here.
     */
    fun cancel(pathId: Id<Path>) = downloadManager.cancel(pathId.raw)

    /** False when the path was not on the device. */
    suspend fun delete(pathId: String): Either<Boolean, Throwable> {
        // The record is read before removal because its dependencies name the courses to try
        // afterwards.
        val path = offlineContentRepository.get(pathId).getOrNull() ?: return Success(false)
        return offlineContentRepository.remove(pathId).flatMap {
            // Without this, a DOWNLOADED left in DownloadManager's state would keep getState from
            // falling back to the now missing record.
            downloadManager.setState(pathId, DownloadState.NOT_DOWNLOADED)
            // The record is already gone, so the dependency check in DeleteOfflineCourse no longer
            // sees this path; the answer is true even when every course is kept.
            path.dependencies.keys.map { deleteOfflineCourse.tryDelete(it) }.combine().map { true }
        }
    }

    /**
     * distinct drops a course that appears in several steps, so it is downloaded once and keyed
     * once among the dependencies.
     */
    private suspend fun loadPathCourses(pathId: Id<Path>): Either<List<String>, Throwable> =
        when (val response = loadDetailedPathInteractor.load(LoadDetailedPathInteractor.Request(pathId, Duration.ZERO))) {
            is LoadDetailedPathInteractor.Response.Success -> Success(response.detailedPath.courses.values.map { it.id.raw }.distinct())
            is LoadDetailedPathInteractor.Response.Failure -> Failure(response.error)
        }
}
