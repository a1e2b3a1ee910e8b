/*
 * Stores an answer as unsent in the cached attempt, then mirrors it into the player session's
 * attempt. The session copy changes only after the store has succeeded, and only when its id
 * equals the raw id of the given attempt.
 */
package com.m360.mobile.player.courseelements.core.interactor

import com.m360.mobile.attempt.core.boundary.AttemptRepository
import com.m360.mobile.attempt.core.entity.Answer
import com.m360.mobile.attempt.core.entity.Attempt
import com.m360.mobile.player.courseplayer.core.boundary.CoursePlayerRepository
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import com.m360.mobile.util.flatMap

/**
 * Keeps an answer not sent yet (a draft) in the attempt, and in the player's attempt when it is
 * the one being played.
 */
class SaveUserAnswerInteractor(
    private val attemptRepository: AttemptRepository,
    private val coursePlayerRepository: CoursePlayerRepository,
) {
    /**
     * A cached attempt that cannot be read fails the call before anything is stored.
     */
    suspend fun execute(answer: Answer, attemptId: Id<Attempt>): Either<Unit, Throwable> =
        attemptRepository.getCachedAttempt(attemptId).flatMap { attempt ->
            attemptRepository.storeAttempt(attempt.withAnswer(answer.copy(isSent = false)))
        }.also { result ->
            val playerAttempt = coursePlayerRepository.attempt
            // The session gets the answer exactly as passed in, while the stored copy always has
            // isSent set to false.
            if (result is Either.First && playerAttempt?.id == attemptId.raw) {
                // The session keeps at most one answer per element: the old answer is removed and
                // the new one is appended at the end.
                coursePlayerRepository.attempt = playerAttempt.copy(
                    answers = playerAttempt.answers.filterNot { it.courseElementId == answer.courseElementId } + answer,
                )
            }
        }
}
