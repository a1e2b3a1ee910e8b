/*
 * Cancels a learner's pending enrollment request for a path session and reduces the result to
 * success or a reported error.
 */
package com.m360.mobile.path.core.interactor

import com.m360.mobile.path.core.boundary.PathRepository
import com.m360.mobile.path.core.entity.PathSession
import com.m360.mobile.util.Id
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.report
import com.m360.mobile.util.error.toM360Error
import com.m360.mobile.util.fold

class CancelRequestEnrollInteractor(
    private val pathRepository: PathRepository,
) {
    sealed class Response {
        object Success : Response()
        data class Failure(val error: M360Error) : Response()
    }

    /**
     * A failure is converted and reported before it is returned, so callers need not report it
     * again.
     */
    suspend operator fun invoke(sessionId: Id<PathSession>): Response =
        pathRepository.cancelRequestEnroll(sessionId).fold(
            { Response.Success },
            { Response.Failure(it.toM360Error().also { error -> error.report() }) },
        )
}
