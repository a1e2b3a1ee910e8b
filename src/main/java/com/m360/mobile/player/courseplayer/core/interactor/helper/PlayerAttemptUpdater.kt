/*
 * Contract for saving the attempt; Either.First carries only the success, and Either.Second
 * carries the failure.
 */
package com.m360.mobile.player.courseplayer.core.interactor.helper

import com.m360.mobile.player.courseplayer.core.entity.PlayerAttempt
import com.m360.mobile.util.Either

/**
 * Saves the attempt's progress and last played element.
 */
interface PlayerAttemptUpdater {
    suspend fun update(attempt: PlayerAttempt): Either<Unit, Throwable>
}
