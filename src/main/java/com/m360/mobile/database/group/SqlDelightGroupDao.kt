/*
 * Reads and writes groups in the local SQLDelight database for GroupDao, and wraps each lookup's
 * row or thrown error in Either. Both reads turn the freshness duration into a syncedAt value in
 * milliseconds and pass it to the query along with the ids. Writes insert groups one at a time.
 */
package com.m360.mobile.database.group

import com.m360.mobile.database.M360Database
import com.m360.mobile.database.util.mapByChunk
import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.group.data.GroupDao
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.raws
import com.m360.mobile.util.extensions.toSyncedAt
import kotlin.time.Duration

class SqlDelightGroupDao(database: M360Database) : GroupDao {

    private val queries = database.groupQueries

    /**
     * executeAsOne throws when no row or several rows come back, and the catch turns that into a
     * Failure instead of a null.
     */
    override fun getGroup(id: Id<Group>, freshness: Duration): Either<Group, Throwable> = try {
        Success(
            queries.getGroup(
                id = id.raw,
                syncedAt = freshness.toSyncedAt().milliseconds
            ).executeAsOne().toModel()
        )
    } catch (e: Throwable) {
        Failure(e)
    }

    override fun getGroups(ids: List<Id<Group>>, freshness: Duration): Map<Id<Group>, Either<Group, Throwable>> {
        val syncedAt = freshness.toSyncedAt().milliseconds
        // The raw ids are queried in chunks through mapByChunk, and every row returned is then
        // searched per requested id below.
        val model = ids.raws.mapByChunk { queries.getGroups(it, syncedAt).executeAsList() }
        return ids.associateWith { id ->
            try {
                // first throws NoSuchElementException when no row has this id, so only that id
                // gets a Failure. Duplicate input ids collapse into one map key.
                Success(model.first { it.id == id.raw }.toModel())
            } catch (e: Throwable) {
                Failure(e)
            }
        }
    }

    override fun store(groups: List<Group>) {
        groups.forEach { group -> queries.insert(group.toDb()) }
    }
}
