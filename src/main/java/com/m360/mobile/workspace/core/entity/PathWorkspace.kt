/*
 * Holds the path ids a user can reach, together with the time they were last synced.
 */
package com.m360.mobile.workspace.core.entity

import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp

/**
 * The paths of a user: the ones assigned to them and the ones open to all.
 */
data class PathWorkspace(
    val userId: String,
    val assigned: Set<Id<Path>>,
    val openAccess: Set<Id<Path>>,
    val syncedAt: Timestamp,
) {
    companion object {
        /**
         * A workspace with no paths and a zero sync time.
         */
        fun empty(userId: String) = PathWorkspace(userId, emptySet(), emptySet(), Timestamp(0))
    }
}
