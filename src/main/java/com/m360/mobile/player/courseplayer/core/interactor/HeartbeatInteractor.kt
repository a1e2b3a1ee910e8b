/*
 * Sends one heartbeat for the session attempt and turns the outcome into a spent time or a graded
 * error. A closed attempt is not beaten; its stored global time is returned instead. Attempt
 * errors meaning the attempt cannot go on become CRITICAL errors, and anything else becomes the
 * INFORMATIVE FAILED_TO_BEAT.
 */
package com.m360.mobile.player.courseplayer.core.interactor

import com.m360.mobile.attempt.core.entity.AttemptError
import com.m360.mobile.player.courseplayer.core.boundary.CoursePlayerRepository
import com.m360.mobile.player.courseplayer.core.entity.ErrorLevel
import com.m360.mobile.player.courseplayer.core.interactor.helper.Heartbeater
import com.m360.mobile.player.courseplayer.core.interactor.helper.RandomErrorPicker
import com.m360.mobile.util.Either
import kotlin.time.Duration

/**
 * One heartbeat of the session's attempt; answers the time spent in it.
 */
class HeartbeatInteractor(
    private val coursePlayerRepository: CoursePlayerRepository,
    private val heartbeater: Heartbeater,
    private val errorPicker: RandomErrorPicker,
) {
    sealed class Response {
        data class Success(val spentTime: Duration) : Response()
        data class Failure(val error: Error) : Response()
    }

    enum class Error(val errorLevel: ErrorLevel) {
        MAX_DURATION_REACHED(ErrorLevel.CRITICAL),
        ATTEMPT_COMPLETED_ELSEWHERE(ErrorLevel.CRITICAL),
        OUTSIDE_OF_PLAYER(ErrorLevel.CRITICAL),
        /**
         * Any other failure, including one without an attempt error id, ends up here and is only
         * informative.
         */
        FAILED_TO_BEAT(ErrorLevel.INFORMATIVE),
    }

    suspend fun execute(): Response {
        errorPicker.pick(Error.values())?.let { return Response.Failure(it) }
        val attempt = coursePlayerRepository.attempt ?: return Response.Failure(Error.OUTSIDE_OF_PLAYER)
        // Once the end page has closed the attempt, no more beats are sent and the last known time
        // is returned.
        if (attempt.isClosed) return Response.Success(attempt.globalTime)
        return when (val result = heartbeater.beat(attempt)) {
            is Either.First -> Response.Success(result.value)
            is Either.Second -> Response.Failure(
                when (result.value.attemptErrorId()) {
                    AttemptError.MAX_DURATION_REACHED -> Error.MAX_DURATION_REACHED
                    // Both completion codes map to the same ATTEMPT_COMPLETED_ELSEWHERE error.
                    AttemptError.ATTEMPT_COMPLETED, AttemptError.ATTEMPT_COMPLETED_ELSEWHERE -> Error.ATTEMPT_COMPLETED_ELSEWHERE
                    else -> Error.FAILED_TO_BEAT
                },
            )
        }
    }
}
