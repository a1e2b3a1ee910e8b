/*
 * Fetches, through the attempt repository, the attempt options a course needs offline, both for
 * its given context and for a free context on the same course.
 */
package com.m360.mobile.attempt.data

import com.m360.mobile.attempt.core.boundary.AttemptRepository
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.util.Either
import com.m360.mobile.util.combine
import com.m360.mobile.util.map
import kotlin.time.Duration

/**
 * What a course needs of its context (free, program or path session) to be played offline: the
 * attempt options of that context and of the course alone (the offline catalog opens every
 * downloaded course on its own), fetched now and kept by the attempt repository.
 */
class CourseContextRepository(
    private val attemptRepository: AttemptRepository,
) {
    /**
     * Zero freshness asks for current options; combine() merges both results and map { } keeps
     * only success or failure.
     */
    suspend fun downloadContext(attemptContext: AttemptContext): Either<Unit, Throwable> =
        setOf(attemptContext, AttemptContext.Free(attemptContext.courseId))
            .map { attemptRepository.getAttemptOptions(it, Duration.ZERO) }.combine().map { }
}
