/*
 * Local store of groups. Reads take a freshness window; CachedGroupRepository passes
 * Duration.INFINITE to accept a copy of any age.
 */
package com.m360.mobile.group.data

import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import kotlin.time.Duration

interface GroupDao {
    fun getGroup(id: Id<Group>, freshness: Duration): Either<Group, Throwable>
    fun getGroups(ids: List<Id<Group>>, freshness: Duration): Map<Id<Group>, Either<Group, Throwable>>
    fun store(groups: List<Group>)
}
