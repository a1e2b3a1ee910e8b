/*
 * Reads the session attempt from CoursePlayerRepository, asks for confirmation when needed and
 * closes the attempt through PlayerAttemptCloser. The repository is cleared only once the attempt
 * is closed.
 */
package com.m360.mobile.player.courseplayer.core.interactor

import com.m360.mobile.player.courseplayer.core.boundary.CoursePlayerRepository
import com.m360.mobile.player.courseplayer.core.interactor.helper.PlayerAttemptCloser
import com.m360.mobile.util.Either
import com.m360.mobile.util.error.report
import com.m360.mobile.util.error.toM360Error

/**
 * Ends the player session. Leaving an exam (premature exit blocked) before its end needs the
 * learner's confirmation first; the attempt is then closed, finished only at 100 %.
 */
class StopCoursePlayerInteractor(
    private val playerAttemptCloser: PlayerAttemptCloser,
    private val coursePlayerRepository: CoursePlayerRepository,
) {
    data class Request(val forceClose: Boolean)

    sealed class Response {
        object NeedsUserConfirmation : Response()
        data class Success(val isAttemptClosedInPlayer: Boolean) : Response()
        object Failure : Response()
    }

    /**
     * Example: progress 80 with blockPrematureExit answers NeedsUserConfirmation; called again
     * with forceClose, it closes with isFinished false and answers Success(false).
     */
    suspend fun execute(request: Request): Response {
        val attempt = coursePlayerRepository.attempt ?: return Response.Success(isAttemptClosedInPlayer = false)
        val isFinished = attempt.progress >= 100
        // An attempt already closed is only dropped from the session and is never sent to the
        // closer.
        if (attempt.isClosed) {
            coursePlayerRepository.attempt = null
            return Response.Success(isAttemptClosedInPlayer = true)
        }
        if (attempt.options.blockPrematureExit && !isFinished && !request.forceClose) return Response.NeedsUserConfirmation
        // isFinished is always passed, so the closer never decides by progress here.
        return when (val result = playerAttemptCloser.close(attempt, isFinished)) {
            is Either.First -> {
                coursePlayerRepository.attempt = null
                Response.Success(isAttemptClosedInPlayer = isFinished)
            }
            is Either.Second -> {
                // On failure the attempt stays in the repository, so a later call can try again.
                report(result.value.toM360Error())
                Response.Failure
            }
        }
    }
}
