/*
 * Serves the path workspace from PathWorkspaceDao while it passes isFreshEnough. Otherwise it
 * fetches from WorkspaceApi, converts the id strings to path ids, and stores the result with the
 * current time as its sync time.
 */
package com.m360.mobile.workspace.data

import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.util.Either
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.map
import com.m360.mobile.util.toIds
import com.m360.mobile.workspace.core.boundary.PathWorkspaceRepository
import com.m360.mobile.workspace.core.entity.PathWorkspace
import com.m360.mobile.workspace.data.api.WorkspaceApi
import kotlin.time.Duration

/**
 * The stored workspace when fresh enough, else the platform's, stored; the stored one of any age
 * when the platform can't be reached.
 */
class CachedPathWorkspaceRepository(
    private val api: WorkspaceApi,
    private val dao: PathWorkspaceDao,
) : PathWorkspaceRepository {

    override suspend fun get(userId: String, freshness: Duration): Either<PathWorkspace, Throwable> {
        val stored = dao.get(userId)
        // A failed read from storage is treated like a stale copy: the platform is asked.
        if (stored is Either.First && stored.value.syncedAt.isFreshEnough(freshness)) return stored
        // After a successful fetch, the workspace is returned only if storing it succeeds;
        // otherwise the store failure is returned. After a failed fetch, a stored workspace of any
        // age wins over the API error, which is returned only when nothing is stored.
        return when (val result = api.getPathWorkspace()) {
            is Either.First -> PathWorkspace(
                userId = userId,
                assigned = result.value.assigned.toIds<Path>().toSet(),
                openAccess = result.value.openAccess.toIds<Path>().toSet(),
                syncedAt = Timestamp.now(),
            ).let { workspace -> dao.store(workspace).map { workspace } }

            is Either.Second -> stored.takeIf { it is Either.First } ?: result
        }
    }
}
