/*
 * Contract for the player's heartbeat; Either.Second carries the failure, and
 * StartCoursePlayerInteractor calls it once the session attempt is set.
 */
package com.m360.mobile.player.courseplayer.core.interactor.helper

import com.m360.mobile.player.courseplayer.core.entity.PlayerAttempt
import com.m360.mobile.util.Either
import kotlin.time.Duration

/**
 * Tells that the learner is still playing; answers the time spent in the attempt so far.
 */
interface Heartbeater {
    suspend fun beat(attempt: PlayerAttempt): Either<Duration, Throwable>
}
