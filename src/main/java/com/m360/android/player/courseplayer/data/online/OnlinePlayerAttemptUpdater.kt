/*
 * Sends a player attempt's progress and last played course element to the attempt repository,
 * returning Unit or the repository's Throwable.
 */
package com.m360.android.player.courseplayer.data.online

import com.m360.mobile.attempt.core.boundary.AttemptRepository
import com.m360.mobile.attempt.core.entity.AttemptProgressUpdate
import com.m360.mobile.player.courseplayer.core.entity.PlayerAttempt
import com.m360.mobile.player.courseplayer.core.interactor.helper.PlayerAttemptUpdater
import com.m360.mobile.util.Either
import com.m360.mobile.util.toId

import javax.inject.Inject

import kotlin.Unit

internal class OnlinePlayerAttemptUpdater @Inject constructor(
    private val attemptRepository: AttemptRepository,
) : PlayerAttemptUpdater {

    override suspend fun update(attempt: PlayerAttempt): Either<Unit, Throwable> =
        attemptRepository.updateAttempt(
            attemptId = attempt.id.toId(),
            update = attempt.getAttemptUpdate(),
        )

    /**
     * lastPlayedCourseElement must be set before update is called, since a null value throws
     * NullPointerException here instead of becoming the failure side of the Either.
     */
    private fun PlayerAttempt.getAttemptUpdate() = AttemptProgressUpdate(
        lastPlayedCourseElementId = lastPlayedCourseElement!!.id,
        progress = progress,
    )
}
