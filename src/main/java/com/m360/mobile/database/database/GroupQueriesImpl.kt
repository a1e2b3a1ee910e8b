/*
 * Reads and writes group rows in the DbGroup table through a SqlDriver. Each read wraps a SELECT
 * in a Query subclass that turns cursor rows into objects built by a caller-chosen mapper. The
 * five id-list columns are decoded from strings by adapters held on the database object. The
 * insert path encodes those lists the same way, upserts the row, then notifies the queries held in
 * the two listener lists so their observers re-run. Both reads return only rows whose syncedAt is
 * strictly greater than the value given.
 */
package com.m360.mobile.database.database

import com.m360.mobile.database.group.DbGroup
import com.m360.mobile.database.group.GroupQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class GroupQueriesImpl(
    private val database: M360DatabaseImpl,
    private val driver: SqlDriver,
) : TransacterImpl(driver), GroupQueries {
    /**
     * Listener list for single-group queries: each GetGroupQuery hands it to its Query superclass,
     * and insert passes it to notifyQueries so those queries are told to refresh.
     */
    internal val getGroup: MutableList<Query<*>> = copyOnWriteList()

    /**
     * Listener list for multi-group queries, used the same way by GetGroupsQuery and insert.
     */
    internal val getGroups: MutableList<Query<*>> = copyOnWriteList()

    /**
     * Columns are read by position, so positions 0 to 12 must match the order in which SELECT *
     * returns DbGroup's columns. Positions 5 to 9 are decoded only when non-null, so a NULL stays
     * a null list. The non-null asserts throw if a row holds NULL in id, name, companyId, syncedAt
     * or type.
     */
    override fun <T : Any> getGroup(
        id: String,
        syncedAt: Long,
        mapper: (
            id: String,
            parentGroupId: String?,
            name: String,
            companyId: String,
            ownerId: String?,
            learnerIds: List<String>?,
            groupAdminIds: List<String>?,
            allAdminIds: List<String>?,
            coachIds: List<String>?,
            authorIds: List<String>?,
            message: String?,
            syncedAt: Long,
            type: String,
        ) -> T,
    ): Query<T> = GetGroupQuery(id, syncedAt) { cursor ->
        mapper(
            cursor.getString(0)!!,
            cursor.getString(1),
            cursor.getString(2)!!,
            cursor.getString(3)!!,
            cursor.getString(4),
            cursor.getString(5)?.let { database.dbGroupAdapter.learnerIdsAdapter.decode(it) },
            cursor.getString(6)?.let { database.dbGroupAdapter.groupAdminIdsAdapter.decode(it) },
            cursor.getString(7)?.let { database.dbGroupAdapter.allAdminIdsAdapter.decode(it) },
            cursor.getString(8)?.let { database.dbGroupAdapter.coachIdsAdapter.decode(it) },
            cursor.getString(9)?.let { database.dbGroupAdapter.authorIdsAdapter.decode(it) },
            cursor.getString(10),
            cursor.getLong(11)!!,
            cursor.getString(12)!!
        )
    }

    /**
     * Passes the DbGroup constructor as the mapper, so that constructor must take the thirteen
     * values in the mapper's positional order.
     */
    override fun getGroup(id: String, syncedAt: Long): Query<DbGroup> = getGroup(id, syncedAt, ::DbGroup)

    /**
     * Uses the same positional column mapping as getGroup, but matches any row whose id is in the
     * given collection.
     */
    override fun <T : Any> getGroups(
        id: Collection<String>,
        syncedAt: Long,
        mapper: (
            id: String,
            parentGroupId: String?,
            name: String,
            companyId: String,
            ownerId: String?,
            learnerIds: List<String>?,
            groupAdminIds: List<String>?,
            allAdminIds: List<String>?,
            coachIds: List<String>?,
            authorIds: List<String>?,
            message: String?,
            syncedAt: Long,
            type: String,
        ) -> T,
    ): Query<T> = GetGroupsQuery(id, syncedAt) { cursor ->
        mapper(
            cursor.getString(0)!!,
            cursor.getString(1),
            cursor.getString(2)!!,
            cursor.getString(3)!!,
            cursor.getString(4),
            cursor.getString(5)?.let { database.dbGroupAdapter.learnerIdsAdapter.decode(it) },
            cursor.getString(6)?.let { database.dbGroupAdapter.groupAdminIdsAdapter.decode(it) },
            cursor.getString(7)?.let { database.dbGroupAdapter.allAdminIdsAdapter.decode(it) },
            cursor.getString(8)?.let { database.dbGroupAdapter.coachIdsAdapter.decode(it) },
            cursor.getString(9)?.let { database.dbGroupAdapter.authorIdsAdapter.decode(it) },
            cursor.getString(10),
            cursor.getLong(11)!!,
            cursor.getString(12)!!
        )
    }

    override fun getGroups(id: Collection<String>, syncedAt: Long): Query<DbGroup>
        = getGroups(id, syncedAt, ::DbGroup)

    /**
     * INSERT OR REPLACE means a row that breaks a uniqueness constraint replaces the existing row
     * rather than failing.
     */
    override fun insert(DbGroup: DbGroup) {
        driver.execute(-293136413, """
            |INSERT OR REPLACE INTO DbGroup(
            |    id,
            |    parentGroupId,
            |    name,
            |    companyId,
            |    ownerId,
            |    learnerIds,
            |    groupAdminIds,
            |    allAdminIds,
            |    coachIds,
            |    authorIds,
            |    message,
            |    syncedAt,
            |    type
            |) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
            """.trimMargin(), 13) {
            // Parameters are 1-based and bound in the order of the column list. List fields are
            // encoded to strings by the same adapters that decode them on read, and a null list is
            // bound as NULL.
            var parameterIndex = 1
            bindString(parameterIndex++, DbGroup.id)
            bindString(parameterIndex++, DbGroup.parentGroupId)
            bindString(parameterIndex++, DbGroup.name)
            bindString(parameterIndex++, DbGroup.companyId)
            bindString(parameterIndex++, DbGroup.ownerId)
            bindString(parameterIndex++, DbGroup.learnerIds?.let { database.dbGroupAdapter.learnerIdsAdapter.encode(it) })
            bindString(parameterIndex++, DbGroup.groupAdminIds?.let { database.dbGroupAdapter.groupAdminIdsAdapter.encode(it) })
            bindString(parameterIndex++, DbGroup.allAdminIds?.let { database.dbGroupAdapter.allAdminIdsAdapter.encode(it) })
            bindString(parameterIndex++, DbGroup.coachIds?.let { database.dbGroupAdapter.coachIdsAdapter.encode(it) })
            bindString(parameterIndex++, DbGroup.authorIds?.let { database.dbGroupAdapter.authorIdsAdapter.encode(it) })
            bindString(parameterIndex++, DbGroup.message)
            bindLong(parameterIndex++, DbGroup.syncedAt)
            // The last bind takes index 13 without incrementing it, which matches the parameter
            // count of 13 passed to execute.
            bindString(parameterIndex, DbGroup.type)
        }
        // Both listener lists are notified after every insert, so observers of either query re-run
        // even when the new row does not match their id or syncedAt filter.
        notifyQueries(-293136413) {
            database.groupQueries.getGroup + database.groupQueries.getGroups
        }
    }

    /**
     * Keeps the arguments so that execute can run the same SELECT again each time the query is
     * notified.
     */
    private inner class GetGroupQuery<out T : Any>(
        public val id: String,
        public val syncedAt: Long,
        mapper: (com.squareup.sqldelight.db.SqlCursor) -> T,
    ) : Query<T>(getGroup, mapper) {
        /**
         * The comparison is strict: a row stored with syncedAt 100 is returned for the argument 99
         * but not for 100.
         */
        override fun execute(): SqlCursor = driver.executeQuery(-1118548109, """
        |SELECT * FROM DbGroup WHERE id = ? AND syncedAt > ?
        """.trimMargin(), 2) {
            var parameterIndex = 1
            bindString(parameterIndex++, id)
            bindLong(parameterIndex, syncedAt)
        }

        override fun toString(): String = "Group.sq:getGroup"
    }

    private inner class GetGroupsQuery<out T : Any>(
        public val id: Collection<String>,
        public val syncedAt: Long,
        mapper: (com.squareup.sqldelight.db.SqlCursor) -> T,
    ) : Query<T>(getGroups, mapper) {
        override fun execute(): SqlCursor {
            // Builds one placeholder per id for the IN clause. For example, three ids give three
            // placeholders, and with syncedAt the total parameter count is 4.
            val idIndexes = createArguments(count = id.size)
            return driver.executeQuery(null, """
            |SELECT * FROM DbGroup WHERE id IN $idIndexes AND syncedAt > ?
            """.trimMargin(),
                id.size + 1) {
                // Ids fill positions 1 to n in iteration order, and syncedAt takes n + 1. With ids
                // [a, b], syncedAt is bound at position 3.
                id.forEachIndexed { index, id ->
                    bindString(index + 1, id)
                }
                bindLong(id.size + 1, syncedAt)
            }
        }
        override fun toString(): String = "Group.sq:getGroups"
    }
}
