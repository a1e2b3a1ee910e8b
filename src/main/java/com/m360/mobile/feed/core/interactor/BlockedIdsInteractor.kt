/*
 * Routes a Request to the matching repository call and folds the result into a Response. Failures
 * are converted to M360Error and reported before they are returned.
 */
package com.m360.mobile.feed.core.interactor

import com.m360.mobile.feed.core.boundary.BlockedIdsRepository
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.report
import com.m360.mobile.util.error.toM360Error
import com.m360.mobile.util.fold

/**
 * Hides a user or content from the feed, or shows everything again (Clear).
 */
class BlockedIdsInteractor(
    private val repository: BlockedIdsRepository,
) {

    sealed class Request {
        data class Block(val entityId: String) : Request()
        object Clear : Request()
    }

    sealed class Response {
        object Success : Response()
        data class Failure(val error: M360Error) : Response()
    }

    suspend fun execute(request: Request): Response {
        val result = when (request) {
            is Request.Block -> repository.block(request.entityId)
            // Clear is an object, so it is matched by equality instead of with is.
            Request.Clear -> repository.clear()
        }
        // apply runs report() and still yields the same error, so the Failure carries exactly what
        // was reported.
        return result.fold({ Response.Success }, { Response.Failure(it.toM360Error().apply { report() }) })
    }
}
