/*
 * Read-through cache for groups. The DAO answers when its copy is fresh enough. Otherwise the API
 * is called and its converted result is stored. On an API failure the DAO is asked again with no
 * age limit.
 */
package com.m360.mobile.group.data

import com.m360.mobile.group.core.boundary.GroupRepository
import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.group.data.api.GroupApi
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import kotlin.time.Duration

class CachedGroupRepository(
    private val groupApi: GroupApi,
    private val groupDao: GroupDao,
) : GroupRepository {

    override suspend fun getGroup(id: Id<Group>, freshness: Duration): Either<Group, Throwable> {
        val stored = groupDao.getGroup(id, freshness)
        // Only a fresh hit returns early; any Second from the DAO falls through to the network.
        if (stored is Either.First) return stored
        // If even the stale lookup fails, the API's error is returned, not the DAO's.
        return when (val result = groupApi.getGroup(id.raw)) {
            is Either.First -> Success(result.value.toModel().also { groupDao.store(listOf(it)) })
            is Either.Second -> groupDao.getGroup(id, Duration.INFINITE).takeIf { it is Either.First } ?: result
        }
    }
}
