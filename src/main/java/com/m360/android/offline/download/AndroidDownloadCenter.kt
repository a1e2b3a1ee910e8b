package com.m360.android.offline.download

import com.m360.android.offline.download.downloaders.CourseDownloader
import com.m360.android.offline.download.downloaders.PathDownloader
import com.m360.android.offline.download.downloaders.ProgramDownloader
import com.m360.android.offline.download.notification.DownloadManager
import com.m360.android.offline.download.notification.GlobalDownloadNotificationHandler
import com.m360.android.offline.sync.core.interactor.util.DeleteOfflineCourse
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.offline.core.entity.DownloadState
import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.sharedmode.core.entity.SharedModeContent
import com.m360.mobile.sharedmode.util.DownloadCenter
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import com.m360.mobile.util.combine
import com.m360.mobile.util.flatMap
import com.m360.mobile.util.map
import com.m360.mobile.util.toIds
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * The one entry to what the device keeps offline: downloads of courses, program sessions and paths
 * (by the learner or for shared mode), their states, their cancellation and deletion.
 */
class AndroidDownloadCenter @Inject constructor(
    private val notificationHandler: GlobalDownloadNotificationHandler,
    private val downloadManager: DownloadManager,
    private val courseDownloader: CourseDownloader,
    private val programDownloader: ProgramDownloader,
    private val pathDownloader: PathDownloader,
    private val deleteOfflineCourse: DeleteOfflineCourse,
) : DownloadCenter {

    suspend fun downloadCourse(courseId: Id<Course>, isSharedMode: Boolean = false): Either<Unit, Throwable> =
        courseDownloader.download(courseId, isSharedMode)

    suspend fun downloadProgram(programSessionId: String, courseIds: List<Id<Course>>, isSharedMode: Boolean = false): Either<Unit, Throwable> =
        programDownloader.download(programSessionId, courseIds, isSharedMode)

    suspend fun downloadPath(pathId: Id<Path>): Either<Unit, Throwable> = pathDownloader.download(pathId)

    /**
     * The company's shared courses, then its program sessions (their courses are among the shared
     * courses, so the session keeps no course of its own).
     */
    override suspend fun downloadSharedModeContent(content: SharedModeContent): Either<Unit, Throwable> =
        content.allCourseIds.toIds<Course>().map { courseDownloader.download(it, isSharedMode = true) }.combine()
            .flatMap { content.allProgramSessionIds.map { programDownloader.download(it, emptyList(), isSharedMode = true) }.combine() }
            .map { }

    fun getCourseDownloadState(courseId: String): Flow<DownloadState> = courseDownloader.getState(courseId)

    fun getProgramDownloadState(programSessionId: String): Flow<DownloadState> = programDownloader.getState(programSessionId)

    fun getPathDownloadState(pathId: Id<Path>): Flow<DownloadState> = pathDownloader.getState(pathId)

    fun cancelDownload(id: String) = downloadManager.cancel(id)

    /** False when the course is kept (shared mode, or needed by a path or a program). */
    suspend fun deleteCourse(courseId: String): Either<Boolean, Throwable> = deleteOfflineCourse.tryDelete(courseId)

    suspend fun deleteProgram(programSessionId: String): Either<Boolean, Throwable> = programDownloader.delete(programSessionId)

    suspend fun deletePath(pathId: String): Either<Boolean, Throwable> = pathDownloader.delete(pathId)
}
