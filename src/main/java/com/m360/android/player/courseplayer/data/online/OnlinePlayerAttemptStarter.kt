/*
 * Gets the attempt from the platform, starting one for the context when no id is given or fetching
 * the given one. It then fetches every element the attempt lists and maps the attempt with them to
 * the player's attempt. Unlike the offline starter, both reads use the repository's non-cached
 * calls.
 */
package com.m360.android.player.courseplayer.data.online

import com.m360.android.core.program.core.boundary.ProgramRepository
import com.m360.mobile.attempt.core.boundary.AttemptRepository
import com.m360.mobile.attempt.core.entity.Attempt
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.course.core.boundary.CorrectionRepository
import com.m360.mobile.course.core.boundary.CourseElementRepository
import com.m360.mobile.player.courseplayer.core.entity.PlayerAttempt
import com.m360.mobile.player.courseplayer.core.interactor.helper.PlayerAttemptStarter
import com.m360.mobile.player.courseplayer.data.mapper.toPlayerAttempt
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import com.m360.mobile.util.combine
import com.m360.mobile.util.flatMapFirst
import com.m360.mobile.util.mapFirst
import javax.inject.Inject
import kotlin.time.Duration

/**
 * Starts a new attempt on the platform (or reloads the one to resume), then loads the course's
 * elements in play order.
 */
internal class OnlinePlayerAttemptStarter @Inject constructor(
    private val attemptRepository: AttemptRepository,
    private val courseElementRepository: CourseElementRepository,
    private val correctionRepository: CorrectionRepository,
    private val programRepository: ProgramRepository,
) : PlayerAttemptStarter {

    /**
     * Each element is requested by the type and id recorded in the attempt, in the attempt's
     * order.
     */
    override suspend fun start(attemptId: Id<Attempt>?, attemptContext: AttemptContext): Either<PlayerAttempt, Throwable> =
        if (attemptId == null) {
            // A null id always starts a new attempt; with an id, the context is not used.
            attemptRepository.startAttempt(attemptContext)
        } else {
            attemptRepository.getAttempt(attemptId, Duration.ZERO)
        }.flatMapFirst { attempt ->
            attempt.elements
                .map { courseElementRepository.getCourseElement(it.type, it.id, Duration.ZERO) }
                .combine()
                .mapFirst { attempt.toPlayerAttempt(it) }
        }
}
