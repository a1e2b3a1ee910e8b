/*
 * Declares the platform operations on paths: reads of paths, a learner's tracking and sessions,
 * and the enrollment actions on a session. Each read takes a freshness; the interactors pass
 * Duration.ZERO when they want the platform's current answer.
 */
package com.m360.mobile.path.core.boundary

import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.path.core.entity.PathSession
import com.m360.mobile.path.core.entity.PathTracking
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import kotlin.time.Duration

interface PathRepository {
    suspend fun getPath(pathId: Id<Path>, freshness: Duration): Either<Path, Throwable>

    /**
     * Answers a map keyed by path id, one call for many paths.
     */
    suspend fun getPaths(pathIds: List<Id<Path>>, freshness: Duration): Either<Map<Id<Path>, Path>, Throwable>

    suspend fun getPathTracking(pathId: Id<Path>, userId: Id<User>, freshness: Duration): Either<PathTracking, Throwable>

    /**
     * The sessions of the path the learner is in or may join, the most relevant one flagged.
     */
    suspend fun getHomePathSessions(pathId: Id<Path>, freshness: Duration): Either<List<PathSession>, Throwable>

    /**
     * The sessions of the path open to registration from the catalog.
     */
    suspend fun getCatalogPathSessions(pathId: Id<Path>, freshness: Duration): Either<List<PathSession>, Throwable>

    /**
     * Self-enrollment names both the path and the session; the request, cancellation and
     * withdrawal calls need only the session id.
     */
    suspend fun selfEnroll(pathId: Id<Path>, pathSessionId: Id<PathSession>): Either<Unit, Throwable>

    suspend fun requestEnroll(pathSessionId: Id<PathSession>): Either<Unit, Throwable>

    suspend fun cancelRequestEnroll(pathSessionId: Id<PathSession>): Either<Unit, Throwable>

    suspend fun withdrawFromPathSession(pathSessionId: Id<PathSession>): Either<Unit, Throwable>
}
