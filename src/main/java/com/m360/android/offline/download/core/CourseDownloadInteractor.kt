/*
 * Chains two downloads: first the course, always for the learner, then its attempt context through
 * the repository. The context step runs only when the course succeeded, and either failure is
 * returned unchanged.
 */
package com.m360.android.offline.download.core

import com.m360.android.offline.download.AndroidDownloadCenter
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.attempt.data.CourseContextRepository
import com.m360.mobile.util.Either
import com.m360.mobile.util.flatMap
import javax.inject.Inject

/**
 * Downloads a course for the learner, with what playing it in its context (free, program or path
 * session) needs offline.
 */
class CourseDownloadInteractor @Inject constructor(
    private val downloadCenter: AndroidDownloadCenter,
    private val courseContextRepository: CourseContextRepository,
) {
    /**
     * Shared mode is never set here, so the account user is recorded as the course's downloader.
     */
    suspend operator fun invoke(attemptContext: AttemptContext): Either<Unit, Throwable> =
        downloadCenter.downloadCourse(attemptContext.courseId)
            .flatMap { courseContextRepository.downloadContext(attemptContext) }
}
