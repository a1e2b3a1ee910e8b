package com.m360.mobile.challenge.core.interactor

import com.m360.mobile.attempt.core.boundary.AttemptRepository
import com.m360.mobile.attempt.core.entity.Attempt
import com.m360.mobile.challenge.core.model.Challenge
import com.m360.mobile.util.Either
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.toM360Error

/**
 * Starts the learner's attempt at a challenge's course.
 */
class StartChallengeAttemptInteractor(
    private val attemptRepository: AttemptRepository,
) {
    /**
     * Success holds the started attempt, and Failure holds an error already converted to
     * M360Error.
     */
    sealed class Response {
        data class Success(val attempt: Attempt) : Response()
        data class Failure(val error: M360Error) : Response()
    }

    /**
     * The attempt is started on the challenge's course and tied to the challenge by its raw id;
     * the error is converted here but not reported.
     */
    suspend fun execute(challenge: Challenge): Response =
        when (val result = attemptRepository.startChallengeAttempt(challenge.courseId, challenge.id.raw)) {
            is Either.First -> Response.Success(result.value)
            is Either.Second -> Response.Failure(result.value.toM360Error())
        }
}
