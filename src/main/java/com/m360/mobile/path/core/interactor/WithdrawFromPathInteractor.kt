/*
 * Withdraws from a path session through the repository and reduces the repository's Either result
 * to a plain Success or Failure response, so callers only learn whether the withdrawal worked.
 */
package com.m360.mobile.path.core.interactor

import com.m360.mobile.path.core.boundary.PathRepository
import com.m360.mobile.path.core.entity.PathSession
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import com.m360.mobile.util.getOrDefault
import com.m360.mobile.util.map

internal class WithdrawFromPathInteractor(
    private val pathRepository: PathRepository,
) {
    suspend fun withdraw(request: Request): Response {
        // The repository's success value is dropped and replaced by Success; an error result falls
        // back to Failure, so no error detail reaches the caller.
        return pathRepository.withdrawFromPathSession(request.sessionId)
            .map { Response.Success }
            .getOrDefault(Response.Failure)
    }

    data class Request(val sessionId: Id<PathSession>)

    sealed class Response {
        object Failure : Response()
        object Success : Response()
    }
}
