/*
 * Saves and loads a user's path workspace. A workspace is the assigned and open-access sets of ids
 * plus a syncedAt long, keyed by userId. Each set goes into one text column through
 * dbPathWorkspaceAdapter and is decoded back when read. The generic get passes the decoded values
 * to a caller mapper, and the one-argument get builds DbPathWorkspace from them. insert uses
 * INSERT OR REPLACE and then refreshes the live get queries.
 */
package com.m360.mobile.database.database

import com.m360.mobile.database.workspace.DbPathWorkspace
import com.m360.mobile.database.workspace.PathWorkspaceQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class PathWorkspaceQueriesImpl(
  private val database: M360DatabaseImpl,
  private val driver: SqlDriver,
) : TransacterImpl(driver), PathWorkspaceQueries {
  /**
   * Live get queries. insert notifies this list.
   */
  internal val get: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Columns are read by position and all four are required, so a NULL throws through !!. The set
   * columns are decoded before they reach the mapper.
   */
  override fun <T : Any> get(userId: String, mapper: (
    userId: String,
    assigned: Set<String>,
    openAccess: Set<String>,
    syncedAt: Long,
  ) -> T): Query<T> = GetQuery(userId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      database.dbPathWorkspaceAdapter.assignedAdapter.decode(cursor.getString(1)!!),
      database.dbPathWorkspaceAdapter.openAccessAdapter.decode(cursor.getString(2)!!),
      cursor.getLong(3)!!
    )
  }

  override fun get(userId: String): Query<DbPathWorkspace> = get(userId) { userId_, assigned, openAccess, syncedAt ->
    DbPathWorkspace(
      userId_,
      assigned,
      openAccess,
      syncedAt
    )
  }

  /**
   * Each write replaces both whole sets. Adding one id means reading the workspace, changing the
   * set and inserting it again.
   */
  override fun insert(workspace: DbPathWorkspace) {
    driver.execute(-1592140617, """
    |INSERT OR REPLACE INTO DbPathWorkspace(
    |    userId,
    |    assigned,
    |    openAccess,
    |    syncedAt
    |) VALUES (?, ?, ?, ?)
    """.trimMargin(), 4) {
      bindString(1, workspace.userId)
      bindString(2, database.dbPathWorkspaceAdapter.assignedAdapter.encode(workspace.assigned))
      bindString(3, database.dbPathWorkspaceAdapter.openAccessAdapter.encode(workspace.openAccess))
      bindLong(4, workspace.syncedAt)
    }
    notifyQueries(-1592140617) { database.pathWorkspaceQueries.get }
  }

  private inner class GetQuery<out T : Any>(
    val userId: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(get, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(-764877288, """SELECT * FROM DbPathWorkspace WHERE userId = ?""", 1) {
      bindString(1, userId)
    }

    override fun toString(): String = "PathWorkspace.sq:get"
  }
}
