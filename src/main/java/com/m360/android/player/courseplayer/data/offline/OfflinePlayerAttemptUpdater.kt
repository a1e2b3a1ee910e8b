/*
 * Writes the player's last played element and progress into the cached attempt through one
 * repository update.
 */
package com.m360.android.player.courseplayer.data.offline

import com.m360.mobile.attempt.core.boundary.AttemptRepository
import com.m360.mobile.attempt.core.entity.AttemptProgressUpdate
import com.m360.mobile.player.courseplayer.core.entity.PlayerAttempt
import com.m360.mobile.player.courseplayer.core.interactor.helper.PlayerAttemptUpdater
import com.m360.mobile.util.Either
import com.m360.mobile.util.Success
import com.m360.mobile.util.toId
import javax.inject.Inject

/**
 * Saves the progress of an offline attempt on the device.
 */
internal class OfflinePlayerAttemptUpdater @Inject constructor(
    private val attemptRepository: AttemptRepository,
) : PlayerAttemptUpdater {

    override suspend fun update(attempt: PlayerAttempt): Either<Unit, Throwable> {
        // Before any element has been played there is nothing to record, so the call succeeds
        // without touching the store.
        val lastPlayed = attempt.lastPlayedCourseElement ?: return Success(Unit)
        // A failure of the update is returned to the caller as it is.
        return attemptRepository.updateCachedAttempt(attempt.id.toId(), AttemptProgressUpdate(lastPlayed.id, attempt.progress))
    }
}
