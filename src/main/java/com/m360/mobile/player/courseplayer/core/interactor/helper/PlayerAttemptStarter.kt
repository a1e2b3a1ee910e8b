/*
 * Contract StartCoursePlayerInteractor uses to get the session attempt; a failure in Either.Second
 * is turned into a start error through its attempt error id.
 */
package com.m360.mobile.player.courseplayer.core.interactor.helper

import com.m360.mobile.attempt.core.entity.Attempt
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.player.courseplayer.core.entity.PlayerAttempt
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id

/**
 * Starts a new attempt, or resumes the given one, online or offline.
 */
interface PlayerAttemptStarter {
    suspend fun start(attemptId: Id<Attempt>?, attemptContext: AttemptContext): Either<PlayerAttempt, Throwable>
}
