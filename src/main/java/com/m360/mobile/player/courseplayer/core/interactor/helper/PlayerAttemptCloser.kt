/*
 * Contract StopCoursePlayerInteractor uses to close the session attempt; it answers the attempt's
 * result, or the failure in Either.Second.
 */
package com.m360.mobile.player.courseplayer.core.interactor.helper

import com.m360.mobile.player.courseplayer.core.entity.PlayerAttempt
import com.m360.mobile.util.Either

/**
 * Closes the attempt; isFinished null lets the progress decide.
 */
interface PlayerAttemptCloser {
    suspend fun close(playerAttempt: PlayerAttempt, isFinished: Boolean?): Either<PlayerAttempt.Result, Throwable>
}
