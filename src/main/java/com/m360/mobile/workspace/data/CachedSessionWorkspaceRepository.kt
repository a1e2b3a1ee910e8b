/*
 * Same flow as the path repository, for session workspaces: a fresh stored copy is served,
 * otherwise the copy is fetched and stored with the current time, and a stale copy is the fallback
 * when the fetch fails.
 */
package com.m360.mobile.workspace.data

import com.m360.mobile.util.Either
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.map
import com.m360.mobile.workspace.core.boundary.SessionWorkspaceRepository
import com.m360.mobile.workspace.core.entity.SessionWorkspace
import com.m360.mobile.workspace.data.api.WorkspaceApi
import kotlin.time.Duration

/**
 * The stored workspace when fresh enough, else the platform's, stored; the stored one of any age
 * when the platform can't be reached.
 */
class CachedSessionWorkspaceRepository(
    private val api: WorkspaceApi,
    private val dao: SessionWorkspaceDao,
) : SessionWorkspaceRepository {

    /**
     * Goes straight to the DAO, with no freshness check and no API call.
     */
    override suspend fun getOrCreate(userId: String): Either<SessionWorkspace, Throwable> = dao.getOrCreate(userId)

    override suspend fun get(userId: String, freshness: Duration): Either<SessionWorkspace, Throwable> {
        val stored = dao.get(userId)
        if (stored is Either.First && stored.value.syncedAt.isFreshEnough(freshness)) return stored
        // The five id sets are copied from the API answer as they come, with no conversion.
        return when (val result = api.getSessionWorkspace()) {
            is Either.First -> with(result.value) {
                SessionWorkspace(userId, assigned, completed, openAccess, notActionable, waitList, Timestamp.now())
            }.let { workspace -> dao.store(workspace).map { workspace } }

            is Either.Second -> stored.takeIf { it is Either.First } ?: result
        }
    }
}
