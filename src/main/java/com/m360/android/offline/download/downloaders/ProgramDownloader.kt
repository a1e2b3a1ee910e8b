/*
 * Downloads a program session for offline use and deletes it again, like the path downloader
 * except that the caller supplies the course ids. download runs inside DownloadManager.download:
 * after the free-space check, each course is downloaded and its attempt context for this session
 * is fetched through a CourseContextRepository. The session is then stored as a PROGRAM
 * OfflineContent that depends on those courses, and in shared mode no user is added to
 * downloadedBy. getState and delete use the same in-memory state and stored record that download
 * writes.
 */
package com.m360.android.offline.download.downloaders

import com.m360.android.core.program.core.boundary.ProgramRepository
import com.m360.android.offline.download.notification.DownloadManager
import com.m360.android.offline.download.notification.GlobalDownloadNotificationHandler
import com.m360.android.offline.download.utils.DiskSpaceWatcher
import com.m360.android.offline.sync.core.interactor.util.DeleteOfflineCourse
import com.m360.android.offline.sync.core.interactor.util.DeleteOfflineElement
import com.m360.android.richtext.RichTextParser
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.attempt.core.boundary.AttemptRepository
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.attempt.data.CourseContextRepository
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.media.core.boundary.MediaContentRepository
import com.m360.mobile.offline.core.boundary.OfflineContentRepository
import com.m360.mobile.offline.core.entity.DownloadState
import com.m360.mobile.offline.core.entity.OfflineContent
import com.m360.mobile.sharedmode.core.boundary.SharedModeRepository
import com.m360.mobile.util.Either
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

/**
 * Downloads the courses of a program session, each with its attempt options in the session, and
 * keeps the session as an offline content needing them; deletes it with the courses nothing else
 * needs.
 */
class ProgramDownloader @Inject constructor(
    private val urlConfig: UrlConfig,
    private val richTextParser: RichTextParser,
    private val programRepository: ProgramRepository,
    private val attemptRepository: AttemptRepository,
    private val offlineContentRepository: OfflineContentRepository,
    private val sharedModeRepository: SharedModeRepository,
    private val mediaContentRepository: MediaContentRepository,
    private val courseDownloader: CourseDownloader,
    private val elementDownloader: ElementDownloader,
    private val downloadManager: DownloadManager,
    private val notificationHandler: GlobalDownloadNotificationHandler,
    private val accountRepository: AccountRepository,
    private val deleteOfflineCourse: DeleteOfflineCourse,
    private val deleteOfflineElement: DeleteOfflineElement,
    private val diskSpaceWatcher: DiskSpaceWatcher,
) {

    /**
     * The same session id keys the DownloadManager job, its state and the stored record, so
     * getState and delete find what download wrote.
     */
    suspend fun download(programSessionId: String, courseIds: List<Id<Course>>, isSharedMode: Boolean): Either<Unit, Throwable> =
        downloadManager.download(programSessionId) { onProgress ->
            diskSpaceWatcher.check()
                .flatMap {
                    // Each context fetch is chained after its course download through flatMap.
                    // Progress is reported once per course whatever the outcome, so two courses
                    // give 50 and 100; every course is tried before combine folds the results.
                    courseIds.mapIndexed { index, courseId ->
                        courseDownloader.downloadNow(courseId, isSharedMode)
                            .flatMap { CourseContextRepository(attemptRepository).downloadContext(AttemptContext.Program(courseId, Id(programSessionId))) }
                            .also { onProgress((index + 1) * 100 / courseIds.size) }
                    }.combine()
                }
                .flatMap { if (isSharedMode) Success(null) else accountRepository.getAccountUser().map { it.id } }
                .flatMap { user ->
                    val downloadedBy = offlineContentRepository.get(programSessionId).getOrNull()?.downloadedBy.orEmpty()
                    // In shared mode the previous step yields null, listOfNotNull drops it and
                    // downloadedBy keeps only earlier downloaders; a course id listed twice
                    // becomes one dependency key.
                    offlineContentRepository.store(
                        OfflineContent(
                            id = programSessionId,
                            type = OfflineContent.Type.PROGRAM,
                            dependencies = courseIds.associate { it.raw to OfflineContent.Type.COURSE },
                            downloadedBy = (downloadedBy + listOfNotNull(user)).distinct(),
                        )
                    )
                }
        }

    /**
     * A null from DownloadManager means this process has not touched the session yet, so the
     * stored record decides between DOWNLOADED and NOT_DOWNLOADED.
     */
    fun getState(programSessionId: String): Flow<DownloadState> =
        downloadManager.getState(programSessionId).map { state ->
            state ?: if (offlineContentRepository.get(programSessionId) is Either.First) DownloadState.DOWNLOADED else DownloadState.NOT_DOWNLOADED
        }

    /** False when the session was not on the device. */
    suspend fun delete(programSessionId: String): Either<Boolean, Throwable> {
        // Read before removal, as its dependencies list the courses to try afterwards.
        val program = offlineContentRepository.get(programSessionId).getOrNull() ?: return Success(false)
        return offlineContentRepository.remove(programSessionId).flatMap {
            // Resets the in-memory state, which getState prefers over the stored record.
            downloadManager.setState(programSessionId, DownloadState.NOT_DOWNLOADED)
            // The courses are tried after the session's record is gone, so the session no longer
            // counts as needing them; true is answered even if every course is kept.
            program.dependencies.keys.map { deleteOfflineCourse.tryDelete(it) }.combine().map { true }
        }
    }
}
