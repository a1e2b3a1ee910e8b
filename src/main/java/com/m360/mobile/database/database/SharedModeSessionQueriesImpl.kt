/*
 * Stores and loads DbSharedModeSession rows through SQLDelight, filtered by companyId. The get
 * overloads build a GetQuery, whose SELECT runs only when the Query is executed, and map each row
 * through a mapper. The no-mapper overload maps each row straight into DbSharedModeSession. insert
 * encodes the two id lists as strings, writes or replaces the row, and then notifies the queries
 * held in the get list so that observers reload.
 */
package com.m360.mobile.database.database

import com.m360.mobile.database.offline.DbSharedModeSession
import com.m360.mobile.database.offline.SharedModeSessionQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class SharedModeSessionQueriesImpl(
  private val database: M360DatabaseImpl,
  private val driver: SqlDriver,
) : TransacterImpl(driver), SharedModeSessionQueries {
  /**
   * Listener registry shared by every GetQuery built in this class; it is the list that insert
   * notifies.
   */
  internal val get: MutableList<Query<*>> = copyOnWriteList()

  /**
   * The cursor indices assume the column order companyId, id, userIds, groupIds, offlinedAt. A
   * null in any of the first four columns throws because of !!. userIds and groupIds each pass
   * through their own adapter from the stored string back to a list.
   */
  override fun <T : Any> get(companyId: String, mapper: (
    companyId: String,
    id: String,
    userIds: List<String>,
    groupIds: List<String>,
    offlinedAt: Long?,
  ) -> T): Query<T> = GetQuery(companyId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      database.dbSharedModeSessionAdapter.userIdsAdapter.decode(cursor.getString(2)!!),
      database.dbSharedModeSessionAdapter.groupIdsAdapter.decode(cursor.getString(3)!!),
      cursor.getLong(4)
    )
  }

  override fun get(companyId: String): Query<DbSharedModeSession> = get(companyId) { companyId_,
      id, userIds, groupIds, offlinedAt ->
    DbSharedModeSession(
      companyId_,
      id,
      userIds,
      groupIds,
      offlinedAt
    )
  }

  override fun insert(session: DbSharedModeSession) {
    // The five placeholders are bound in the same order as the listed columns, and the encoded
    // lists go into the text columns 3 and 4.
    driver.execute(1842399318, """
        |INSERT OR REPLACE INTO DbSharedModeSession(
        |    companyId,
        |    id,
        |    userIds,
        |    groupIds,
        |    offlinedAt
        |) VALUES (?, ?, ?, ?, ?)
        """.trimMargin(), 5) {
          bindString(1, session.companyId)
          bindString(2, session.id)
          bindString(3, database.dbSharedModeSessionAdapter.userIdsAdapter.encode(session.userIds))
          bindString(4, database.dbSharedModeSessionAdapter.groupIdsAdapter.encode(session.groupIds))
          bindLong(5, session.offlinedAt)
        }
    // Without this notification, queries that were already observed would keep showing the rows
    // from before the write.
    notifyQueries(1842399318) { database.sharedModeSessionQueries.get }
  }

  /**
   * Inner class, so execute can use the outer driver and pass the outer get list to the Query
   * base.
   */
  private inner class GetQuery<out T : Any>(
    val companyId: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(get, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(-2049460519,
        """SELECT * FROM DbSharedModeSession WHERE companyId = ?""", 1) {
      bindString(1, companyId)
    }

    override fun toString(): String = "SharedModeSession.sq:get"
  }
}
