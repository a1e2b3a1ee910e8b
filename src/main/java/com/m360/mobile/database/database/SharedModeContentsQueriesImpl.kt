/*
 * Stores and reads per-company shared-mode content rows through SQLDelight: each row holds a
 * company id, six string-id lists and a sync timestamp, and the lists are turned to and from
 * stored strings by the adapters held on the database. Reads return Query objects that register in
 * the getAll or get listener lists, and each time they run they map cursor columns back into
 * values. Writes run SQL through the driver and then call notifyQueries with those lists so that
 * queries being listened to run again. insert replaces a row that clashes on a unique key; delete
 * clears the company's course and session rows before its contents row.
 */
package com.m360.mobile.database.database

import com.m360.mobile.database.offline.DbSharedModeContents
import com.m360.mobile.database.offline.SharedModeContentsQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

/**
 * Uses database both for its column adapters and to reach its own and sibling query objects when
 * notifying, while driver executes every statement.
 */
internal class SharedModeContentsQueriesImpl(
      private val database: M360DatabaseImpl,
      private val driver: SqlDriver,
    ) : TransacterImpl(driver), SharedModeContentsQueries {
      /**
       * Queries built by getAll register in this list; insert and delete hand it to notifyQueries
       * so their listeners are told to query again.
       */
      internal val getAll: MutableList<Query<*>> = copyOnWriteList()

      /**
       * GetQuery instances register here; delete on this class notifies it along with the get
       * lists of the course and session queries.
       */
      internal val `get`: MutableList<Query<*>> = copyOnWriteList()

      /**
       * Columns are read by position 0 to 7, so the order must match the table's column order as
       * returned by SELECT *; every !! fails if a column comes back null, and each list column is
       * decoded from its stored string by its own adapter.
       */
      public override fun <T : Any> getAll(mapper: (
      companyId: String,
      visibleUserIds: List<String>,
      visibleGroupIds: List<String>,
      visibleProgramSessionIds: List<String>,
      visibleCourseIds: List<String>,
      allProgramSessionIds: List<String>,
      allCourseIds: List<String>,
      syncedAt: Long,
    ) -> T): Query<T> = Query(-724907526, getAll, driver, "SharedModeContents.sq", "getAll", "SELECT * FROM DbSharedModeContents") { cursor ->
        mapper(
          cursor.getString(0)!!,
          database.dbSharedModeContentsAdapter.visibleUserIdsAdapter.decode(cursor.getString(1)!!),
          database.dbSharedModeContentsAdapter.visibleGroupIdsAdapter.decode(cursor.getString(2)!!),
          database.dbSharedModeContentsAdapter.visibleProgramSessionIdsAdapter.decode(cursor.getString(3)!!),
          database.dbSharedModeContentsAdapter.visibleCourseIdsAdapter.decode(cursor.getString(4)!!),
          database.dbSharedModeContentsAdapter.allProgramSessionIdsAdapter.decode(cursor.getString(5)!!),
          database.dbSharedModeContentsAdapter.allCourseIdsAdapter.decode(cursor.getString(6)!!),
          cursor.getLong(7)!!
        )
      }

      /**
       * Plain mapper that wraps the eight decoded values into a DbSharedModeContents in the same
       * order.
       */
      public override fun getAll(): Query<DbSharedModeContents> = getAll{ companyId, visibleUserIds, visibleGroupIds, visibleProgramSessionIds, visibleCourseIds, allProgramSessionIds, allCourseIds, syncedAt ->
        DbSharedModeContents(
          companyId,
          visibleUserIds,
          visibleGroupIds,
          visibleProgramSessionIds,
          visibleCourseIds,
          allProgramSessionIds,
          allCourseIds,
          syncedAt
        )
      }

      /**
       * Same positional decoding as getAll, but the rows come from GetQuery, which filters on
       * companyId.
       */
      public override fun <T : Any> `get`(companyId: String, mapper: (
      companyId: String,
      visibleUserIds: List<String>,
      visibleGroupIds: List<String>,
      visibleProgramSessionIds: List<String>,
      visibleCourseIds: List<String>,
      allProgramSessionIds: List<String>,
      allCourseIds: List<String>,
      syncedAt: Long,
    ) -> T): Query<T> = GetQuery(companyId) { cursor ->
        mapper(
          cursor.getString(0)!!,
          database.dbSharedModeContentsAdapter.visibleUserIdsAdapter.decode(cursor.getString(1)!!),
          database.dbSharedModeContentsAdapter.visibleGroupIdsAdapter.decode(cursor.getString(2)!!),
          database.dbSharedModeContentsAdapter.visibleProgramSessionIdsAdapter.decode(cursor.getString(3)!!),
          database.dbSharedModeContentsAdapter.visibleCourseIdsAdapter.decode(cursor.getString(4)!!),
          database.dbSharedModeContentsAdapter.allProgramSessionIdsAdapter.decode(cursor.getString(5)!!),
          database.dbSharedModeContentsAdapter.allCourseIdsAdapter.decode(cursor.getString(6)!!),
          cursor.getLong(7)!!
        )
      }

      public override fun `get`(companyId: String): Query<DbSharedModeContents> = get(companyId) {
          // companyId_ is the value read from the row; the trailing underscore keeps it from
          // shadowing the companyId parameter.
          companyId_, visibleUserIds, visibleGroupIds, visibleProgramSessionIds, visibleCourseIds, allProgramSessionIds, allCourseIds, syncedAt ->
        DbSharedModeContents(
          companyId_,
          visibleUserIds,
          visibleGroupIds,
          visibleProgramSessionIds,
          visibleCourseIds,
          allProgramSessionIds,
          allCourseIds,
          syncedAt
        )
      }

      /**
       * Bind indices 1 to 8 follow the column list in the SQL, so each list is encoded to a string
       * by the same adapter that getAll and get use to decode it.
       */
      public override fun insert(DbSharedModeContents: DbSharedModeContents): Unit {
        driver.execute(-659332536, """
            |INSERT OR REPLACE INTO DbSharedModeContents(
            |    companyId,
            |    visibleUserIds,
            |    visibleGroupIds,
            |    visibleProgramSessionIds,
            |    visibleCourseIds,
            |    allProgramSessionIds,
            |    allCourseIds,
            |    syncedAt
            |) VALUES (?, ?, ?, ?, ?, ?, ?, ?)
            """.trimMargin(), 8) {
          bindString(1, DbSharedModeContents.companyId)
          bindString(2,
              database.dbSharedModeContentsAdapter.visibleUserIdsAdapter.encode(DbSharedModeContents.visibleUserIds))
          bindString(3,
              database.dbSharedModeContentsAdapter.visibleGroupIdsAdapter.encode(DbSharedModeContents.visibleGroupIds))
          bindString(4,
              database.dbSharedModeContentsAdapter.visibleProgramSessionIdsAdapter.encode(DbSharedModeContents.visibleProgramSessionIds))
          bindString(5,
              database.dbSharedModeContentsAdapter.visibleCourseIdsAdapter.encode(DbSharedModeContents.visibleCourseIds))
          bindString(6,
              database.dbSharedModeContentsAdapter.allProgramSessionIdsAdapter.encode(DbSharedModeContents.allProgramSessionIds))
          bindString(7,
              database.dbSharedModeContentsAdapter.allCourseIdsAdapter.encode(DbSharedModeContents.allCourseIds))
          bindLong(8, DbSharedModeContents.syncedAt)
        }
        // Both get and getAll listeners are notified, because replacing a row can change the
        // result of either query.
        notifyQueries(-659332536, {database.sharedModeContentsQueries.`get` +
            database.sharedModeContentsQueries.getAll})
      }

      public override fun delete(companyId: String): Unit {
        // The company's course and session rows are deleted here: the driver enforces no foreign
        // keys, so their cascade does not run.
        driver.execute(null, """DELETE FROM DbSharedModeCourse WHERE companyId = ?""", 1) { bindString(1, companyId) }
        driver.execute(null, """DELETE FROM DbSharedModeSession WHERE companyId = ?""", 1) { bindString(1, companyId) }
        // The contents row goes last, after its dependent rows.
        driver.execute(-810998470, """DELETE FROM DbSharedModeContents WHERE companyId = ?""",
            1) {
          bindString(1, companyId)
        }
        // The course and session get lists are included because their rows were removed above, not
        // only this table's.
        notifyQueries(-810998470, {database.sharedModeSessionQueries.`get` +
            database.sharedModeCourseQueries.`get` + database.sharedModeContentsQueries.`get` +
            database.sharedModeContentsQueries.getAll})
      }

      /**
       * Holds companyId so that every execute, including reruns started by notifyQueries, binds it
       * again and reads fresh rows.
       */
      private inner class GetQuery<out T : Any>(public val companyId: String, mapper: (SqlCursor) -> T) : Query<T>(`get`, mapper) {
        public override fun execute(): SqlCursor = driver.executeQuery(-1091390937, """SELECT * FROM DbSharedModeContents WHERE companyId = ?""",
            1) {
          bindString(1, companyId)
        }

        public override fun toString(): String = "SharedModeContents.sq:get"
      }
    }
