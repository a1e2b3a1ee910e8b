/*
 * Closes a course-player attempt through the attempt repository and turns the closing outcome into
 * a player result. The close call runs first. Only if it succeeds is the same attempt fetched
 * again with zero freshness, and a failure in either call becomes the returned Throwable.
 */
package com.m360.android.player.courseplayer.data.online

import com.m360.mobile.attempt.core.boundary.AttemptRepository
import com.m360.mobile.attempt.core.entity.AttemptClosing
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.player.courseplayer.core.entity.PlayerAttempt
import com.m360.mobile.player.courseplayer.core.interactor.helper.PlayerAttemptCloser
import com.m360.mobile.player.courseplayer.data.mapper.toEntity
import com.m360.mobile.util.Either
import com.m360.mobile.util.flatMapFirst
import com.m360.mobile.util.mapFirst
import com.m360.mobile.util.toId

import javax.inject.Inject

import kotlin.time.Duration

internal class OnlinePlayerAttemptCloser @Inject constructor(
    private val attemptRepository: AttemptRepository,
) : PlayerAttemptCloser {

    /**
     * The first side of Either is success, and flatMapFirst and mapFirst run only on it, so a
     * successful close followed by a failed reload still yields the reload's Throwable.
     */
    override suspend fun close(
        playerAttempt: PlayerAttempt,
        isFinished: Boolean?,
    ): Either<PlayerAttempt.Result, Throwable> =
        attemptRepository.closeAttempt(
            attemptId = playerAttempt.id.toId(),
            closing = playerAttempt.getAttemptClosing(isFinished),
        ).flatMapFirst {
            // Reloads the closed attempt without cache; only the closing result is returned
            attemptRepository.getAttempt(
                attemptId = playerAttempt.id.toId(),
                freshness = Duration.ZERO,
            ).mapFirst { updatedAttempt ->
                it to updatedAttempt
            }
        }.mapFirst {
            it.first.toEntity()
        }

    /**
     * When isFinished is null it is inferred from progress: 100 gives true and 99 gives false,
     * while an explicit false stays false even at 100.
     */
    private fun PlayerAttempt.getAttemptClosing(
        isFinished: Boolean?,
    ) = AttemptClosing(
        isPartOfProgram = context is AttemptContext.Program,
        isFinished = isFinished ?: (progress == 100),
        progress = progress,
    )
}
