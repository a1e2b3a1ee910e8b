/*
 * Converts between OfflineContent and DbOfflineContent, runs the offline content queries, and
 * reports each outcome as an Either. The content type is stored by its enum name and read back
 * with valueOf. downloadedBy goes out through raws and comes back through toIds.
 */
package com.m360.mobile.database.offline

import com.m360.mobile.database.M360Database
import com.m360.mobile.offline.core.entity.OfflineContent
import com.m360.mobile.offline.data.database.OfflineContentDao
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import com.m360.mobile.util.raws
import com.m360.mobile.util.toIds

/**
 * Each dependency is stored as "id:TYPE" in the dependencies list column.
 */
class SqlDelightOfflineContentDao(database: M360Database) : OfflineContentDao {

    private val queries = database.offlineContentQueries

    override fun getAll(): Either<List<OfflineContent>, Throwable> = try {
        Success(queries.getAll().executeAsList().map { it.toModel() })
    } catch (e: Throwable) {
        Failure(e)
    }

    override fun get(id: String): Either<OfflineContent, Throwable> = try {
        // executeAsOne throws when no row has this id, so a missing item becomes Failure.
        Success(queries.get(id).executeAsOne().toModel())
    } catch (e: Throwable) {
        Failure(e)
    }

    override fun store(offlineContent: OfflineContent): Either<Unit, Throwable> = try {
        queries.insert(
            DbOfflineContent(
                id = offlineContent.id,
                type = offlineContent.type.name,
                dependencies = offlineContent.dependencies.map { (id, type) -> "$id:${type.name}" },
                downloadedBy = offlineContent.downloadedBy.raws,
            )
        )
        Success(Unit)
    } catch (e: Throwable) {
        Failure(e)
    }

    override fun remove(id: String): Either<Unit, Throwable> = try {
        queries.delete(id)
        Success(Unit)
    } catch (e: Throwable) {
        Failure(e)
    }
}

/**
 * Splitting at the last colon keeps ids that contain colons intact, so "a:b:T" gives id "a:b" and
 * type T. associate keeps the last entry for a repeated id. An unknown type name makes valueOf
 * throw, which the calling methods turn into Failure.
 */
private fun DbOfflineContent.toModel() = OfflineContent(
    id = id,
    type = OfflineContent.Type.valueOf(type),
    dependencies = dependencies.associate { it.substringBeforeLast(':') to OfflineContent.Type.valueOf(it.substringAfterLast(':')) },
    downloadedBy = downloadedBy.toIds(),
)
