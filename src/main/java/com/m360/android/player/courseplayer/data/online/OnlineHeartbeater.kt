/*
 * Each beat goes to the platform, whose answered time is both returned and copied into the shared
 * session attempt. Any exception thrown along the way becomes a Failure.
 */
package com.m360.android.player.courseplayer.data.online

import com.m360.mobile.attempt.data.api.HeartbeatApi
import com.m360.mobile.player.courseplayer.core.boundary.CoursePlayerRepository
import com.m360.mobile.player.courseplayer.core.entity.PlayerAttempt
import com.m360.mobile.player.courseplayer.core.interactor.helper.Heartbeater
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import javax.inject.Inject
import kotlin.time.Duration

/**
 * Beats on the platform and keeps the time it answers in the session's attempt.
 */
internal class OnlineHeartbeater @Inject constructor(
    private val heartbeatApi: HeartbeatApi,
    private val playerRepository: CoursePlayerRepository,
) : Heartbeater {

    override suspend fun beat(attempt: PlayerAttempt): Either<Duration, Throwable> = try {
        val globalTime = heartbeatApi.beat(attempt.id)
        // Only a session still holding this same attempt is updated, so a late beat cannot
        // overwrite another attempt's time.
        playerRepository.attempt?.takeIf { it.id == attempt.id }?.let { playerRepository.attempt = it.copy(globalTime = globalTime) }
        Success(globalTime)
    } catch (e: Exception) {
        Failure(e)
    }
}
