/*
 * Keeps a user's session workspace: five sets of ids (assigned, openAccess, completed,
 * notActionable, waitList) plus syncedAt, keyed by userId. Each set is stored as text through its
 * own adapter in dbSessionWorkspaceAdapter. insertOrReplace writes a whole row.
 * updateSessionStates, updateCompleted and updateOpenAccess rewrite only some of the sets. Every
 * write notifies the live get queries, so observers re-read the full row.
 */
package com.m360.mobile.database.database

import com.m360.mobile.database.workspace.DbSessionWorkspace
import com.m360.mobile.database.workspace.SessionWorkspaceQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class SessionWorkspaceQueriesImpl(
  private val database: M360DatabaseImpl,
  private val driver: SqlDriver,
) : TransacterImpl(driver), SessionWorkspaceQueries {
  /**
   * Live get queries. Every write method in this class notifies this list.
   */
  internal val get: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Positions 1–5 are decoded in the order assigned, openAccess, completed, notActionable,
   * waitList. All seven columns are required, and a NULL throws through !!.
   */
  override fun <T : Any> get(userId: String, mapper: (
    userId: String,
    assigned: Set<String>,
    openAccess: Set<String>,
    completed: Set<String>,
    notActionable: Set<String>,
    waitList: Set<String>,
    syncedAt: Long,
  ) -> T): Query<T> = GetQuery(userId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      database.dbSessionWorkspaceAdapter.assignedAdapter.decode(cursor.getString(1)!!),
      database.dbSessionWorkspaceAdapter.openAccessAdapter.decode(cursor.getString(2)!!),
      database.dbSessionWorkspaceAdapter.completedAdapter.decode(cursor.getString(3)!!),
      database.dbSessionWorkspaceAdapter.notActionableAdapter.decode(cursor.getString(4)!!),
      database.dbSessionWorkspaceAdapter.waitListAdapter.decode(cursor.getString(5)!!),
      cursor.getLong(6)!!
    )
  }

  /**
   * Maps each decoded row straight into DbSessionWorkspace. userId_ avoids shadowing the
   * function's own userId.
   */
  override fun get(userId: String): Query<DbSessionWorkspace> = get(userId) { userId_, assigned,
      openAccess, completed, notActionable, waitList, syncedAt ->
    DbSessionWorkspace(
      userId_,
      assigned,
      openAccess,
      completed,
      notActionable,
      waitList,
      syncedAt
    )
  }

  override fun insertOrReplace(
    userId: String,
    assigned: Set<String>,
    completed: Set<String>,
    openAccess: Set<String>,
    notActionable: Set<String>,
    waitList: Set<String>,
    syncedAt: Long,
  ) {
    // The column list puts completed before openAccess, so the binds below follow that order
    // rather than the order in which get reads them.
    driver.execute(682493707, """
    |INSERT OR REPLACE INTO DbSessionWorkspace(
    |    userId,
    |    assigned,
    |    completed,
    |    openAccess,
    |    notActionable,
    |    waitList,
    |    syncedAt
    |) VALUES (?, ?, ?, ?, ?, ?, ?)
    """.trimMargin(), 7) {
      bindString(1, userId)
      bindString(2, database.dbSessionWorkspaceAdapter.assignedAdapter.encode(assigned))
      bindString(3, database.dbSessionWorkspaceAdapter.completedAdapter.encode(completed))
      bindString(4, database.dbSessionWorkspaceAdapter.openAccessAdapter.encode(openAccess))
      bindString(5, database.dbSessionWorkspaceAdapter.notActionableAdapter.encode(notActionable))
      bindString(6, database.dbSessionWorkspaceAdapter.waitListAdapter.encode(waitList))
      bindLong(7, syncedAt)
    }
    notifyQueries(682493707) { database.sessionWorkspaceQueries.get }
  }

  override fun updateSessionStates(
    assigned: Set<String>,
    openAccess: Set<String>,
    waitList: Set<String>,
    userId: String,
  ) {
    // UPDATE changes only an existing row. For a userId with no row, nothing is written, yet
    // observers are still notified. insertOrReplace must create the row first.
    driver.execute(-1942385950, """
    |UPDATE DbSessionWorkspace
    |SET assigned = ?, openAccess = ?, waitList = ?
    |WHERE userId = ?
    """.trimMargin(), 4) {
      bindString(1, database.dbSessionWorkspaceAdapter.assignedAdapter.encode(assigned))
      bindString(2, database.dbSessionWorkspaceAdapter.openAccessAdapter.encode(openAccess))
      bindString(3, database.dbSessionWorkspaceAdapter.waitListAdapter.encode(waitList))
      bindString(4, userId)
    }
    notifyQueries(-1942385950) { database.sessionWorkspaceQueries.get }
  }

  override fun updateCompleted(completed: Set<String>, userId: String) {
    // Rewrites only the completed set and leaves the other four sets and syncedAt as they were.
    driver.execute(1605628405, """UPDATE DbSessionWorkspace SET completed = ? WHERE userId = ?""",
        2) {
      bindString(1, database.dbSessionWorkspaceAdapter.completedAdapter.encode(completed))
      bindString(2, userId)
    }
    notifyQueries(1605628405) { database.sessionWorkspaceQueries.get }
  }

  override fun updateOpenAccess(openAccess: Set<String>, userId: String) {
    // Rewrites only the openAccess set. As with the other updates, it has no effect until
    // insertOrReplace has created a row for this user.
    driver.execute(-1406803484, """UPDATE DbSessionWorkspace SET openAccess = ? WHERE userId = ?""",
        2) {
      bindString(1, database.dbSessionWorkspaceAdapter.openAccessAdapter.encode(openAccess))
      bindString(2, userId)
    }
    notifyQueries(-1406803484) { database.sessionWorkspaceQueries.get }
  }

  private inner class GetQuery<out T : Any>(
    val userId: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(get, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(-1047812535,
        """SELECT * FROM DbSessionWorkspace WHERE userId = ?""", 1) {
      bindString(1, userId)
    }

    override fun toString(): String = "SessionWorkspace.sq:get"
  }
}
