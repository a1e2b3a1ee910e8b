/*
 * Asks the path repository to enroll in a path session and turns the outcome into a Response. On
 * success the requested session id is returned unchanged. On failure the error is converted to an
 * M360Error, reported, and then returned inside Failure, so callers never receive an exception
 * from the repository result.
 */
package com.m360.mobile.path.core.interactor

import com.m360.mobile.path.core.boundary.PathRepository
import com.m360.mobile.path.core.entity.PathSession
import com.m360.mobile.util.Id
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.report
import com.m360.mobile.util.error.toM360Error
import com.m360.mobile.util.fold

class RequestEnrollInteractor(
    private val pathRepository: PathRepository,
) {

    sealed class Response {
        data class Success(val sessionId: Id<PathSession>) : Response()

        data class Failure(val error: M360Error) : Response()
    }

    suspend operator fun invoke(
        sessionId: Id<PathSession>,
    ): Response =
        pathRepository.requestEnroll(sessionId).fold(
            {
                Response.Success(sessionId)
            },
            {
                val error = it.toM360Error()
                error.report()
                Response.Failure(error)
            },
        )
}
