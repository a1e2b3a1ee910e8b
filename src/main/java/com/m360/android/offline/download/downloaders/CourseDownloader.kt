/*
 * Downloads a course either through the download manager, which tracks its state and progress, or
 * directly when a path or program drives the work. The direct download checks disk space and
 * fetches the course fresh, then stops for a course that cannot be offline. Otherwise it downloads
 * the description images, each element in order, the SCORM template if any, and finally stores the
 * offline record with its downloader. Each step runs only if the previous one succeeded, so a
 * failure returns at once and no course record is stored. State reads prefer the manager's live
 * value.
 */
package com.m360.android.offline.download.downloaders

import com.m360.android.offline.download.notification.DownloadManager
import com.m360.android.offline.download.notification.GlobalDownloadNotificationHandler
import com.m360.android.offline.download.utils.DiskSpaceWatcher
import com.m360.android.offline.sync.core.interactor.util.DeleteOfflineCourse
import com.m360.android.richtext.RichTextParser
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.course.core.boundary.CourseRepository
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.media.core.boundary.MediaContentRepository
import com.m360.mobile.offline.core.boundary.OfflineContentRepository
import com.m360.mobile.offline.core.entity.DownloadState
import com.m360.mobile.offline.core.entity.OfflineContent
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.flatMap
import com.m360.mobile.util.getOrNull
import com.m360.mobile.util.map
import com.m360.mobile.util.network.UrlConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject
import kotlin.time.Duration

/**
 * Downloads a course for offline play: the course, each of its elements, the images of its
 * description and, for a SCORM course, its attempt template. The course is kept as an offline
 * content needing its elements, downloaded by the learner (nobody in shared mode).
 */
class CourseDownloader @Inject constructor(
    private val urlConfig: UrlConfig,
    private val richTextParser: RichTextParser,
    private val courseRepository: CourseRepository,
    private val elementDownloader: ElementDownloader,
    private val mediaContentRepository: MediaContentRepository,
    private val downloadManager: DownloadManager,
    private val notificationHandler: GlobalDownloadNotificationHandler,
    private val accountRepository: AccountRepository,
    private val offlineContentRepository: OfflineContentRepository,
    private val deleteOfflineCourse: DeleteOfflineCourse,
    private val diskSpaceWatcher: DiskSpaceWatcher,
) {

    /** Runs through the download manager, so the course's state and the notification follow it. */
    suspend fun download(courseId: Id<Course>, isSharedMode: Boolean): Either<Unit, Throwable> =
        downloadManager.download(courseId.raw) { onProgress -> downloadNow(courseId, isSharedMode, onProgress) }

    /** The download itself, for a path or a program that runs its own. */
    suspend fun downloadNow(courseId: Id<Course>, isSharedMode: Boolean, onProgress: (Int) -> Unit = {}): Either<Unit, Throwable> =
        diskSpaceWatcher.check()
            .flatMap { courseRepository.getCourse(courseId, Duration.ZERO) }
            .flatMap { course ->
                if (!course.canBeOffline) return Failure(IllegalStateException("Course ${courseId.raw} cannot be downloaded"))
                // From here on the course is known to be offline-capable.
                downloadManager.log("course ${courseId.raw}: ${course.elements.size} elements")
                // Description images come before the elements, so a failing image stops the
                // download before any element is fetched.
                elementDownloader.downloadMedias(elementDownloader.getRichTextMediaIds(course.description))
                    .flatMap { downloadElements(course, onProgress) }
                    .flatMap { if (course.isScorm) elementDownloader.downloadScormTemplate(courseId.raw) else Success(Unit) }
                    .flatMap { getDownloader(isSharedMode) }
                    .flatMap { user -> store(course, user) }
            }

    /**
     * When the manager gives null for the id, the stored record decides between downloaded and not
     * downloaded.
     */
    fun getState(courseId: String): Flow<DownloadState> =
        downloadManager.getState(courseId).map { state -> state ?: getStoredState(courseId) }

    /**
     * Any stored offline record counts as downloaded; a read failure counts as not downloaded.
     */
    fun getStoredState(courseId: String): DownloadState =
        if (offlineContentRepository.get(courseId) is Either.First) DownloadState.DOWNLOADED else DownloadState.NOT_DOWNLOADED

    private suspend fun downloadElements(course: Course, onProgress: (Int) -> Unit): Either<Unit, Throwable> {
        // Elements download one after another, and the first failure is returned at once without
        // trying later elements.
        course.elements.forEachIndexed { index, element ->
            val result = elementDownloader.download(element)
            if (result is Either.Second) return result
            // Progress is the integer percent of elements done: with 3 elements it reports 33, 66,
            // then 100. An empty element list skips the loop, so no division by zero happens.
            onProgress((index + 1) * 100 / course.elements.size)
        }
        return Success(Unit)
    }

    /**
     * In shared mode nobody is recorded as downloader; otherwise it is the account user's id, or
     * that call's failure.
     */
    private suspend fun getDownloader(isSharedMode: Boolean): Either<Id<User>?, Throwable> =
        if (isSharedMode) Success(null) else accountRepository.getAccountUser().map { it.id }

    /** Who downloaded the course before keep it; the learner is added. */
    private fun store(course: Course, user: Id<User>?): Either<Unit, Throwable> {
        // Earlier downloaders are read back so a new download keeps them; a missing record or a
        // read failure starts from an empty list.
        val downloadedBy = offlineContentRepository.get(course.id.raw).getOrNull()?.downloadedBy.orEmpty()
        // The record lists every course element as an element dependency. With earlier downloaders
        // [u1] and learner u1, distinct keeps [u1]; a null shared mode user adds nothing.
        return offlineContentRepository.store(
            OfflineContent(
                id = course.id.raw,
                type = OfflineContent.Type.COURSE,
                dependencies = course.elements.associate { it.id.raw to OfflineContent.Type.ELEMENT },
                downloadedBy = (downloadedBy + listOfNotNull(user)).distinct(),
            )
        )
    }
}
