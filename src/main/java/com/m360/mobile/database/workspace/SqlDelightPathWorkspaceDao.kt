/*
 * Stores and reads a user's PathWorkspace through the generated queries, converting between the
 * domain model and the row. Id wrappers become raw strings and the Timestamp becomes its
 * millisecond count, and the reverse on reading. Every exception is caught and returned as
 * Failure, so neither method throws.
 */
package com.m360.mobile.database.workspace

import com.m360.mobile.database.M360Database
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.Timestamp
import com.m360.mobile.workspace.core.entity.PathWorkspace
import com.m360.mobile.workspace.data.PathWorkspaceDao

class SqlDelightPathWorkspaceDao(database: M360Database) : PathWorkspaceDao {

    private val queries = database.pathWorkspaceQueries

    /**
     * executeAsOne throws when the user has no row, and that exception becomes the Failure.
     */
    override fun get(userId: String): Either<PathWorkspace, Throwable> = try {
        // Each id set is rebuilt as a new mutable set of Id wrappers, and the Timestamp is rebuilt
        // from the stored milliseconds.
        Success(queries.get(userId).executeAsOne().let { workspace ->
            PathWorkspace(
                userId = workspace.userId,
                assigned = workspace.assigned.mapTo(mutableSetOf()) { Id(it) },
                openAccess = workspace.openAccess.mapTo(mutableSetOf()) { Id(it) },
                syncedAt = Timestamp(workspace.syncedAt),
            )
        })
    } catch (e: Throwable) {
        Failure(e)
    }

    /**
     * Store also catches every exception: a failing insert or adapter comes back as Failure, and
     * Success(Unit) is reached only when insert returns normally.
     */
    override fun store(workspace: PathWorkspace): Either<Unit, Throwable> = try {
        queries.insert(
            DbPathWorkspace(
                userId = workspace.userId,
                assigned = workspace.assigned.mapTo(mutableSetOf()) { it.raw },
                openAccess = workspace.openAccess.mapTo(mutableSetOf()) { it.raw },
                syncedAt = workspace.syncedAt.milliseconds,
            )
        )
        Success(Unit)
    } catch (e: Throwable) {
        Failure(e)
    }
}
