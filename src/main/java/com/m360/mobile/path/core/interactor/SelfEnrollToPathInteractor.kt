/*
 * Enrolls the learner in a path session and then rereads the workspace and catalog so the stored
 * lists include the path. The refresh runs only after a successful enrollment. Failures are
 * converted and reported.
 */
package com.m360.mobile.path.core.interactor

import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.catalog.core.boundary.CatalogRepository
import com.m360.mobile.path.core.boundary.PathRepository
import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.path.core.entity.PathSession
import com.m360.mobile.util.Id
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.report
import com.m360.mobile.util.error.toM360Error
import com.m360.mobile.util.fold
import com.m360.mobile.util.map
import com.m360.mobile.workspace.core.boundary.PathWorkspaceRepository
import kotlin.time.Duration

/**
 * Registers the learner in a catalog session of the path.
 */
class SelfEnrollToPathInteractor(
    private val pathRepository: PathRepository,
    private val accountRepository: AccountRepository,
    private val pathWorkspaceRepository: PathWorkspaceRepository,
    private val catalogRepository: CatalogRepository,
) {
    data class Request(val pathId: Id<Path>, val pathSessionId: Id<PathSession>)

    sealed class Response {
        object Success : Response()
        data class Failure(val error: M360Error) : Response()
    }

    suspend fun enroll(request: Request): Response =
        pathRepository.selfEnroll(request.pathId, request.pathSessionId).fold(
            {
                // The refresh finishes before Success is returned, and its results are ignored, so
                // a failed refresh still yields Success.
                refreshTrainings()
                Response.Success
            },
            { Response.Failure(it.toM360Error().also { error -> error.report() }) },
        )

    /**
     * The stored path workspace and catalog are read again from the platform, so the trainings
     * list the new path.
     */
    private suspend fun refreshTrainings() {
        // The workspace read needs the account user's id; when the account read fails, map skips
        // the workspace refresh.
        accountRepository.getAccountUser().map { pathWorkspaceRepository.get(it.id.raw, Duration.ZERO) }
        // Runs whether or not the account read worked.
        catalogRepository.getCatalogDiscover(Duration.ZERO)
    }
}
