/*
 * Read access to a single group. The result is an Either with the group as First and the error as
 * Second, as CachedGroupRepository uses it.
 */
package com.m360.mobile.group.core.boundary

import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import kotlin.time.Duration

interface GroupRepository {
    /**
     * A stored group younger than freshness is returned as is; otherwise it is fetched again, and
     * the stored one of any age is the fallback when the platform can't be reached.
     */
    suspend fun getGroup(id: Id<Group>, freshness: Duration): Either<Group, Throwable>
}
