/*
 * Each beat reads the cached attempt, rewrites its offline time logs and modifiedAt, stores it,
 * and only then checks the maximum time. The closer is called with isFinished null, so it decides
 * from the player's progress whether the attempt ends finished.
 */
package com.m360.android.player.courseplayer.data.offline

import com.m360.mobile.attempt.core.boundary.AttemptRepository
import com.m360.mobile.attempt.core.entity.Attempt
import com.m360.mobile.attempt.core.entity.AttemptError
import com.m360.mobile.player.courseplayer.core.entity.PlayerAttempt
import com.m360.mobile.player.courseplayer.core.interactor.helper.Heartbeater
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.flatMapFirst
import com.m360.mobile.util.mapFirst
import com.m360.mobile.util.toId
import javax.inject.Inject
import kotlin.time.Duration.Companion.milliseconds

/**
 * Logs the time spent offline: each beat extends the attempt's last time log up to now, or opens a
 * new one after a pause longer than a beat. Past the attempt's maximum time the attempt is closed.
 */
internal class OfflineHeartbeater @Inject constructor(
    private val attemptRepository: AttemptRepository,
    private val playerAttemptCloser: OfflinePlayerAttemptCloser,
) : Heartbeater {

    override suspend fun beat(attempt: PlayerAttempt) =
        attemptRepository.getCachedAttempt(attempt.id.toId()).flatMapFirst { stored ->
            val now = Timestamp.now()
            val last = stored.offlineTimeLogs.lastOrNull()
            // Example: a last log that ended 40 s ago is stretched to now, while one that ended 90
            // s ago is kept and a new zero-length log starts now.
            val logs = if (last != null && now - last.endedAt <= MAX_PAUSE) {
                stored.offlineTimeLogs.dropLast(1) + last.copy(endedAt = now)
            } else {
                stored.offlineTimeLogs + Attempt.TimeLog(now, now)
            }
            val updated = stored.copy(offlineTimeLogs = logs, modifiedAt = now)
            attemptRepository.storeAttempt(updated).flatMapFirst {
                val maxTime = stored.options.maxTime
                // A non-positive maxTime means no limit; the check uses the updated attempt, so
                // the time of this beat counts.
                if (maxTime.isPositive() && updated.globalTime >= maxTime) {
                    // The closer's result is not inspected: the beat reports MAX_DURATION_REACHED
                    // either way.
                    playerAttemptCloser.close(attempt, null)
                    Failure(M360Error.Business(AttemptError.MAX_DURATION_REACHED))
                } else {
                    Either.First(updated.globalTime)
                }
            }
        }

    private companion object {
        /**
         * This is twice the player timer's 30-second interval, so a single skipped beat still
         * extends the same log.
         */
        val MAX_PAUSE = 60_000.milliseconds
    }
}
