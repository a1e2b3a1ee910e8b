/*
 * Reads the cached attempt, closes it through the repository with an AttemptClosing built from the
 * player's state, and maps the calculated result to the player's type. The upload is scheduled
 * only when the whole chain succeeds, so a failed read or close leaves nothing scheduled.
 */
package com.m360.android.player.courseplayer.data.offline

import com.m360.android.core.program.core.boundary.ProgramRepository
import com.m360.android.offline.sync.service.SyncOfflineAttemptsJobService
import com.m360.mobile.attempt.core.boundary.AttemptRepository
import com.m360.mobile.attempt.core.entity.AttemptClosing
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.player.courseplayer.core.entity.PlayerAttempt
import com.m360.mobile.player.courseplayer.data.mapper.toEntity
import com.m360.mobile.player.courseplayer.core.interactor.helper.PlayerAttemptCloser
import com.m360.mobile.util.Either
import com.m360.mobile.util.flatMapFirst
import com.m360.mobile.util.mapFirst
import com.m360.mobile.util.onSuccess
import com.m360.mobile.util.toId
import javax.inject.Inject

/**
 * Closes an offline attempt on the device with the result calculated from its answers (none when
 * left unfinished), then schedules the upload of the stored attempts.
 */
internal class OfflinePlayerAttemptCloser @Inject constructor(
    private val attemptRepository: AttemptRepository,
    private val attemptResultCalculator: AttemptResultCalculator,
    private val syncOfflineAttemptsScheduler: SyncOfflineAttemptsJobService.Scheduler,
    private val programRepository: ProgramRepository,
) : PlayerAttemptCloser {

    override suspend fun close(playerAttempt: PlayerAttempt, isFinished: Boolean?): Either<PlayerAttempt.Result, Throwable> {
        // A null isFinished means finished only at progress 100; the heartbeater passes null, so
        // an attempt at 60 % that is closed on timeout ends unfinished with no result.
        val finished = isFinished ?: (playerAttempt.progress == 100)
        return attemptRepository.getCachedAttempt(playerAttempt.id.toId()).flatMapFirst { attempt ->
            val result = if (finished) attemptResultCalculator.calculate(attempt) else null
            // A finished attempt is recorded at progress 100 even if the player showed less, for
            // example an explicit isFinished true at progress 80.
            attemptRepository.closeAttempt(
                attempt.id,
                AttemptClosing(
                    isPartOfProgram = playerAttempt.context is AttemptContext.Program,
                    isFinished = finished,
                    progress = if (finished) 100 else playerAttempt.progress,
                    result = result,
                ),
            ).mapFirst { result.toEntity() }
        }.onSuccess { syncOfflineAttemptsScheduler.schedule() }
    }
}
