/*
 * Loads a path's catalog sessions fresh, sorts them, and reduces the outcome to a success or a
 * reported error.
 */
package com.m360.mobile.path.core.interactor

import com.m360.mobile.path.core.boundary.PathRepository
import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.path.core.entity.PathSession
import com.m360.mobile.util.Id
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.report
import com.m360.mobile.util.error.toM360Error
import com.m360.mobile.util.fold
import kotlin.time.Duration

/**
 * The catalog sessions of a path, in PathSession.sessionOrder.
 */
class LoadPathCatalogSessionsInteractor(
    private val pathRepository: PathRepository,
) {
    sealed class Response {
        data class Success(val sessions: List<PathSession>) : Response()
        data class Failure(val error: M360Error) : Response()
    }

    /**
     * Duration.ZERO asks for the current sessions; sortedWith returns a new sorted list, and a
     * failure is converted and reported before it is returned.
     */
    suspend operator fun invoke(pathId: Id<Path>): Response =
        pathRepository.getCatalogPathSessions(pathId, Duration.ZERO).fold(
            { Response.Success(it.sortedWith(PathSession.sessionOrder)) },
            { Response.Failure(it.toM360Error().also { error -> error.report() }) },
        )
}
