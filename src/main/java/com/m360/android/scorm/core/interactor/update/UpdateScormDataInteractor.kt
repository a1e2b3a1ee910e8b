/*
 * Saves one commit from the SCORM package. It loads the attempt's stored data, merges the commit
 * through ScormAttemptUpdater and stores the result. It then turns to the player attempt that
 * LaunchScormInteractor left in CoursePlayerRepository. A commit marking completion closes that
 * attempt and answers Finished with the closer's result; any other commit sends a heartbeat and
 * answers Saved.
 */
package com.m360.android.scorm.core.interactor.update

import com.m360.android.scorm.core.boundary.ScormAttemptRepository
import com.m360.mobile.player.courseplayer.core.boundary.CoursePlayerRepository
import com.m360.mobile.player.courseplayer.core.entity.PlayerAttempt
import com.m360.mobile.player.courseplayer.core.interactor.helper.Heartbeater
import com.m360.mobile.player.courseplayer.core.interactor.helper.PlayerAttemptCloser
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import com.m360.mobile.util.flatMap
import javax.inject.Inject

/**
 * Saves the cmi data a package commits; when the package reports the attempt completed, closes the
 * player attempt.
 */
class UpdateScormDataInteractor @Inject constructor(
    private val scormAttemptRepo: ScormAttemptRepository,
    private val scormAttemptUpdater: ScormAttemptUpdater,
    private val playerAttemptCloser: PlayerAttemptCloser,
    private val coursePlayerRepository: CoursePlayerRepository,
    private val heartbeater: Heartbeater,
) {

    sealed class Response {
        data object Saved : Response()
        data class Finished(val result: PlayerAttempt.Result) : Response()
    }

    suspend operator fun invoke(attemptId: String, data: String): Either<Response, Throwable> =
        scormAttemptRepo.getScormAttempt(attemptId).flatMap { scormAttempt ->
            val update = scormAttemptUpdater.update(scormAttempt, data)
            // The merged data is stored before the player attempt is checked, so it is kept even
            // when the answer is a failure.
            scormAttemptRepo.updateScormAttempt(attemptId, update.scormAttempt).flatMap {
                val playerAttempt = coursePlayerRepository.attempt
                when {
                    playerAttempt == null -> Failure(IllegalStateException("No running attempt"))
                    update.isCompleted -> {
                        // Progress is set to 100 both in the shared attempt and in the copy being
                        // closed, so later reads of the shared attempt see it finished.
                        coursePlayerRepository.attempt = playerAttempt.copy(progress = 100)
                        playerAttemptCloser.close(playerAttempt.copy(progress = 100), true)
                            .flatMap { Success<Response, Throwable>(Response.Finished(it)) }
                    }
                    else -> heartbeater.beat(playerAttempt).flatMap { Success<Response, Throwable>(Response.Saved) }
                }
            }
        }
}
