/*
 * Computes a user's course progress by taking progress from the remote API and the highest
 * progress among cached attempts, then returning whichever ranks higher under Progress.Comparator.
 * The online call runs first. If it fails, its error is returned and the cache is never read. An
 * error while reading the cache is returned in the same way.
 */
package com.m360.mobile.attempt.core.interactor

import com.m360.mobile.util.map
import com.m360.mobile.util.fold
import com.m360.mobile.attempt.core.boundary.AttemptRepository
import com.m360.mobile.attempt.data.api.ProgressApi
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.training.core.entity.Progress
import com.m360.mobile.training.data.api.toTrainingProgress
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id

class GetCourseProgress(
    private val progressApi: ProgressApi,
    private val attemptRepository: AttemptRepository,
) {
    suspend operator fun invoke(
        courseId: Id<Course>,
        userId: Id<User>,
    ): Either<Progress?, Throwable> {
        return getOnlineProgress(courseId).fold(
            ifFirst = { remoteProgress ->
                getOfflineProgress(courseId, userId)
                    .map { Pair(remoteProgress, it) }
            },
            ifSecond = { Either.second(it) },
        ).map { (remoteProgress, cachedProgress) ->
            maxOf(remoteProgress, cachedProgress, Progress.Comparator())
        }
    }

    private suspend fun getOnlineProgress(courseId: Id<Course>): Either<Progress, Throwable> {
        return progressApi.getCourseProgress(courseId.raw).map {
            toTrainingProgress(it.userCourseProgress)
        }
    }

    /**
     * Picks the cached attempt with the highest progress value and wraps that value as
     * Progress.Running. With no cached attempts the result is null, and that null is what gets
     * compared against the remote progress.
     */
    private suspend fun getOfflineProgress(courseId: Id<Course>, userId: Id<User>): Either<Progress?, Throwable> {
        return attemptRepository.getCachedAttempts(userId, courseId).map { cachedAttempts ->
            cachedAttempts
                .maxByOrNull { cachedAttempt -> cachedAttempt.progress }
                ?.let { cachedAttempt -> Progress.Running(cachedAttempt.progress) }
        }
    }
}
