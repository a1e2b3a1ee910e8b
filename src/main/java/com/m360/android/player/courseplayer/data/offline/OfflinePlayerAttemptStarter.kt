/*
 * Either resumes a stored attempt or builds and stores a fresh one, then reads each of its
 * elements from the device cache and maps the attempt with them to the player's attempt.
 * Everything is read from the cache. The element list is fixed when the attempt is created from
 * the course's elements, so resuming uses that stored list.
 */
package com.m360.android.player.courseplayer.data.offline

import com.m360.android.core.program.core.boundary.ProgramRepository
import com.m360.mobile.attempt.core.boundary.AttemptRepository
import com.m360.mobile.attempt.core.entity.Attempt
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.course.core.boundary.CourseElementRepository
import com.m360.mobile.course.core.boundary.CourseRepository
import com.m360.mobile.player.courseplayer.core.entity.PlayerAttempt
import com.m360.mobile.player.courseplayer.core.interactor.helper.PlayerAttemptStarter
import com.m360.mobile.player.courseplayer.data.mapper.toPlayerAttempt
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.combine
import com.m360.mobile.util.flatMapFirst
import com.m360.mobile.util.mapFirst
import javax.inject.Inject
import kotlin.time.Duration

/**
 * Starts an attempt on the device from the downloaded course (or resumes a stored one) and stores
 * it until it is uploaded. The author is left empty: the platform takes the uploader's.
 */
internal class OfflinePlayerAttemptStarter @Inject constructor(
    private val attemptRepository: AttemptRepository,
    private val courseRepository: CourseRepository,
    private val programRepository: ProgramRepository,
    private val courseElementRepository: CourseElementRepository,
) : PlayerAttemptStarter {

    override suspend fun start(attemptId: Id<Attempt>?, attemptContext: AttemptContext): Either<PlayerAttempt, Throwable> =
        if (attemptId != null) {
            // A given id is resumed from the cache only, and the context is then not used.
            attemptRepository.getCachedAttempt(attemptId)
        } else {
            newAttempt(attemptContext)
        }.flatMapFirst { attempt ->
            attempt.elements
                .map { courseElementRepository.getCachedCourseElement(it.id) }
                .combine()
                .mapFirst { attempt.toPlayerAttempt(it) }
        }

    private suspend fun newAttempt(attemptContext: AttemptContext): Either<Attempt, Throwable> =
        courseRepository.getCachedCourse(attemptContext.courseId).flatMapFirst { course ->
            attemptRepository.getAttemptOptions(attemptContext, Duration.INFINITE).flatMapFirst { options ->
                val now = Timestamp.now()
                // The id is OFFLINE_ID_PREFIX followed by the start time in milliseconds. The
                // attempt starts at progress 0 with no answers, no time logs, no result and
                // syncedAt at Timestamp(0).
                val attempt = Attempt(
                    id = Id(Attempt.OFFLINE_ID_PREFIX + now.milliseconds),
                    modifiedAt = now,
                    authorId = Id(""),
                    context = attemptContext,
                    options = options,
                    elements = course.elements,
                    progress = 0,
                    lastPlayedElementId = null,
                    answers = emptyList(),
                    result = null,
                    onlineGlobalTime = null,
                    offlineTimeLogs = emptyList(),
                    finished = false,
                    syncedAt = Timestamp(0),
                    language = course.currentLanguage,
                    trainingName = course.name,
                )
                // It is stored before it is returned because the heartbeater, updater and closer
                // all read the attempt back from the cache by its id.
                attemptRepository.storeAttempt(attempt).mapFirst { attempt }
            }
        }
}
