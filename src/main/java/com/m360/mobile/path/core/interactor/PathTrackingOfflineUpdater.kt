/*
 * Merges locally cached offline course attempts into a path tracking. update reads the account
 * user and lists the course steps. It then picks one offline attempt per course and raises each
 * step whose attempt shows more progress. Next it recomputes the overall progress as the average
 * of the steps, never lowering it. Last, it unlocks linear steps that follow a successful one.
 * Unlocking runs after merging so that it sees results taken from offline attempts.
 */
package com.m360.mobile.path.core.interactor

import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.attempt.core.boundary.AttemptRepository
import com.m360.mobile.attempt.core.entity.Attempt
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.path.core.entity.PathSession
import com.m360.mobile.path.core.entity.PathTracking
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id
import com.m360.mobile.util.getOrNull
import com.m360.mobile.util.getOrThrow
import com.m360.mobile.util.toId

class PathTrackingOfflineUpdater(
    private val accountUserRepository: AccountRepository,
    private val attemptRepository: AttemptRepository,
) {

    suspend fun update(pathTracking: PathTracking): PathTracking {
        // getOrThrow makes the whole update fail when the account user cannot be read, instead of
        // merging with no user.
        val userId = accountUserRepository.getAccountUser().getOrThrow().id
        val sessionId = pathTracking.sessionId?.toId<PathSession>()
        val courseStepIds = pathTracking.stepTrackings
            .filter { it.step.type == Path.Step.Type.Course }
            .map { it.step.id }
        val offlineCourseAttempts = getMostRelevantOfflineAttempts(userId, sessionId, courseStepIds)
        return adjustAccessibility(pathTracking.complementWith(offlineCourseAttempts))
    }

    private suspend fun getMostRelevantOfflineAttempts(
        userId: Id<User>,
        sessionId: Id<PathSession>?,
        courseIds: List<String>,
    ): Map<String, Attempt?> {
        // Every course id gets an entry, with the most recently modified matching attempt as its
        // value. The value is null when the cache read fails, the cache has no offline attempt, or
        // the list is empty.
        return courseIds.associateWith { courseId ->
            attemptRepository.getCachedAttempts(
                userId = userId,
                courseId = courseId.toId(),
            ).getOrNull()
                ?.filter { it.isOffline }
                .let { offlineAttempts ->
                    // Prefer attempts made in the given session, otherwise fall back to all offline attempts
                    offlineAttempts.takeIf {
                        sessionId == null
                    } ?: offlineAttempts?.filter {
                        // Attempts whose context is not a path have no session id, so they never
                        // match a given session.
                        val pathContext = it.context as? AttemptContext.Path
                        pathContext?.pathSessionId == sessionId?.raw
                    }?.takeIf { it.isNotEmpty() } ?: offlineAttempts
                }
                ?.maxByOrNull { it.modifiedAt }
        }
    }

    private fun PathTracking.complementWith(
        offlineAttempts: Map<String, Attempt?>,
    ): PathTracking {
        val updatedSteps = stepTrackings.map { stepTracking ->
            offlineAttempts[stepTracking.step.id]
                ?.let { stepTracking.complementWith(it) }
                ?: stepTracking
        }
        // For steps at 100, 50 and 0, the average is 50. With no steps, average() is NaN and
        // NaN.toInt() is 0, so maxOf keeps the old progress.
        val updatedProgress = updatedSteps.map { it.progress }.average().toInt()
        return copy(
            progress = maxOf(progress, updatedProgress),
            stepTrackings = updatedSteps,
        )
    }

    private fun PathTracking.StepTracking.complementWith(
        offlineAttempt: Attempt,
    ): PathTracking.StepTracking =
        if (offlineAttempt.progress <= progress) {
            this
        } else {
            // A missing result, or one mapped to null such as WAIT or PROGRAM_ENDED, leaves the
            // step Unknown with no result. Any other result marks it Completed.
            val attemptResult = offlineAttempt.result?.toTrackingResult()
            copy(
                progress = offlineAttempt.progress,
                status = attemptResult?.let { PathTracking.Status.Completed }
                    ?: PathTracking.Status.Unknown,
                result = attemptResult,
            )
        }

    private fun adjustAccessibility(
        pathTracking: PathTracking,
    ): PathTracking {
        val stepTrackings = pathTracking.stepTrackings
        // Neighbours are read from the list before adjustment. The first step has no predecessor,
        // because getOrNull(-1) is null, so it keeps its accessibility.
        return pathTracking.copy(
            stepTrackings = stepTrackings.mapIndexed { index, stepTracking ->
                stepTracking.adjustAccessibility(
                    previousStepTracking = stepTrackings.getOrNull(index - 1),
                )
            },
        )
    }

    /**
     * Only Linearity steps change, and only after a Successful predecessor. Retake, Unsuccessful
     * or no result leaves them locked as they are.
     */
    private fun PathTracking.StepTracking.adjustAccessibility(
        previousStepTracking: PathTracking.StepTracking?,
    ) = copy(
        accessibility =
            if (accessibility == PathTracking.Accessibility.Linearity &&
                previousStepTracking?.result == PathTracking.StepTracking.Result.Successful
            ) {
                PathTracking.Accessibility.Accessible
            } else {
                accessibility
            },
    )
}

/**
 * A null mapping has no tracking counterpart, and it turns the step Unknown in complementWith.
 */
private fun Attempt.Result.toTrackingResult(): PathTracking.StepTracking.Result? =
    when (this) {
        Attempt.Result.RETRY -> PathTracking.StepTracking.Result.Retake
        Attempt.Result.FAILED -> PathTracking.StepTracking.Result.Unsuccessful
        Attempt.Result.WAIT -> null
        Attempt.Result.SUCCESS -> PathTracking.StepTracking.Result.Successful
        Attempt.Result.PROGRAM_ENDED -> null
        // Free-attempt and offline-success module results count as Successful, the same as
        // SUCCESS.
        Attempt.Result.FREE_ATTEMPT_MODULE -> PathTracking.StepTracking.Result.Successful
        Attempt.Result.OFFLINE_ATTEMPT_MODULE_SUCCESS -> PathTracking.StepTracking.Result.Successful
    }
