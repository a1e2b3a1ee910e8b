/*
 * Passes the id of the SCO the learner opened to the attempt repository, to be stored as the
 * attempt's last activity; nothing else is checked here.
 */
package com.m360.android.scorm.core.interactor.update

import com.m360.android.scorm.core.boundary.ScormAttemptRepository
import com.m360.mobile.util.Either
import javax.inject.Inject

/** Remembers the last SCO the learner opened, so the attempt resumes there. */
class UpdateScormLastActivityInteractor @Inject constructor(
    private val scormAttemptRepository: ScormAttemptRepository,
) {
    suspend operator fun invoke(attemptId: String, activityId: String): Either<Unit, Throwable> =
        scormAttemptRepository.updateLastActivity(attemptId, activityId)
}
