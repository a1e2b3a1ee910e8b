/*
 * Declares suspending reads and writes for paths, per-user path tracking and a path's home
 * sessions. Every read also takes a freshness Duration, and every call returns an Either holding
 * the value on the left and a Throwable on the right.
 */
package com.m360.mobile.path.data.database

import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.path.core.entity.PathSession
import com.m360.mobile.path.core.entity.PathTracking
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import kotlin.time.Duration

interface PathDao {

    suspend fun getPath(pathId: Id<Path>, freshness: Duration): Either<Path, Throwable>
    suspend fun storePath(path: Path): Either<Unit, Throwable>

    /**
     * Tracking is read by both path and user, but the store call takes only the PathTracking, so
     * both keys must come from that object.
     */
    suspend fun getPathTracking(pathId: Id<Path>, userId: Id<User>, freshness: Duration): Either<PathTracking, Throwable>
    suspend fun storePathTracking(pathTracking: PathTracking): Either<Unit, Throwable>

    suspend fun getHomePathSessions(pathId: Id<Path>, freshness: Duration): Either<List<PathSession>, Throwable>
    /**
     * The path id is passed beside the list rather than read from its entries, so the key is known
     * even when the list is empty.
     */
    suspend fun storeHomePathSessions(pathId: Id<Path>, homePathSessions: List<PathSession>): Either<Unit, Throwable>
}
