/*
 * Reads, writes and deletes rows of the DbPathSession table, keyed by pathId, through a SqlDriver.
 * get wraps a parameterised SELECT in a GetQuery, and each cursor row is turned into a value by a
 * caller-supplied mapper. insert and delete change the table and then notify the listener lists of
 * the affected queries, so that live queries re-run. GetQuery registers with the shared `get`
 * list, which both write methods notify.
 */
package com.m360.mobile.database.database

import com.m360.mobile.database.path.DbPathSession
import com.m360.mobile.database.path.PathSessionQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class PathSessionQueriesImpl(
  private val database: M360DatabaseImpl,
  private val driver: SqlDriver,
) : TransacterImpl(driver), PathSessionQueries {
  /**
   * Listener list handed to every GetQuery; insert and delete notify it through
   * database.pathSessionQueries.get.
   */
  internal val get: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Columns are read by position because the query selects every column, so the indices must
   * follow the table's column order. The !! calls throw if a non-null column comes back null.
   * Flags are stored as integers and decoded by comparison, so a stored 1 gives true and 0 gives
   * false. endDate, registrationRequest and remainingSeats may pass through as null.
   */
  override fun <T : Any> get(pathId: String, mapper: (
    pathId: String,
    id: String,
    groupId: String,
    runningStatus: String,
    startDate: Long,
    endDate: Long?,
    defaultLang: String,
    sourceLang: String,
    syncedAt: Long,
    registrationRequest: String?,
    hasPendingRegistrationRequest: Boolean,
    hasDeclinedRegistrationRequest: Boolean,
    isEnrolled: Boolean,
    isInCatalog: Boolean,
    isMostRelevant: Boolean,
    remainingSeats: Long?,
  ) -> T): Query<T> = GetQuery(pathId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getLong(4)!!,
      cursor.getLong(5),
      cursor.getString(6)!!,
      cursor.getString(7)!!,
      cursor.getLong(8)!!,
      cursor.getString(9),
      cursor.getLong(10)!! == 1L,
      cursor.getLong(11)!! == 1L,
      cursor.getLong(12)!! == 1L,
      cursor.getLong(13)!! == 1L,
      cursor.getLong(14)!! == 1L,
      cursor.getLong(15)
    )
  }

  /**
   * Same query as above, with a mapper that builds a DbPathSession from the sixteen columns in
   * order.
   */
  override fun get(pathId: String): Query<DbPathSession> = get(pathId) { pathId_, id, groupId,
      runningStatus, startDate, endDate, defaultLang, sourceLang, syncedAt, registrationRequest,
      hasPendingRegistrationRequest, hasDeclinedRegistrationRequest, isEnrolled, isInCatalog,
      isMostRelevant, remainingSeats ->
    DbPathSession(
      pathId_,
      id,
      groupId,
      runningStatus,
      startDate,
      endDate,
      defaultLang,
      sourceLang,
      syncedAt,
      registrationRequest,
      hasPendingRegistrationRequest,
      hasDeclinedRegistrationRequest,
      isEnrolled,
      isInCatalog,
      isMostRelevant,
      remainingSeats
    )
  }

  /**
   * INSERT OR REPLACE overwrites a row whose key conflicts instead of failing, so calling this
   * again for the same session updates it.
   */
  override fun insert(session: DbPathSession): Unit {
    driver.execute(-1038229173, """
        |INSERT OR REPLACE INTO DbPathSession(
        |    pathId,
        |    id,
        |    groupId,
        |    runningStatus,
        |    startDate,
        |    endDate,
        |    defaultLang,
        |    sourceLang,
        |    syncedAt,
        |    registrationRequest,
        |    hasPendingRegistrationRequest,
        |    hasDeclinedRegistrationRequest,
        |    isEnrolled,
        |    isInCatalog,
        |    isMostRelevant,
        |    remainingSeats
        |) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 16) {
      bindString(1, session.pathId)
      bindString(2, session.id)
      bindString(3, session.groupId)
      bindString(4, session.runningStatus)
      bindLong(5, session.startDate)
      bindLong(6, session.endDate)
      bindString(7, session.defaultLang)
      bindString(8, session.sourceLang)
      bindLong(9, session.syncedAt)
      bindString(10, session.registrationRequest)
      // Booleans are bound as 1L or 0L, the encoding that get decodes.
      bindLong(11, if (session.hasPendingRegistrationRequest) 1L else 0L)
      bindLong(12, if (session.hasDeclinedRegistrationRequest) 1L else 0L)
      bindLong(13, if (session.isEnrolled) 1L else 0L)
      bindLong(14, if (session.isInCatalog) 1L else 0L)
      bindLong(15, if (session.isMostRelevant) 1L else 0L)
      bindLong(16, session.remainingSeats)
    }
    // Notifies after the write so that active get queries re-read the table.
    notifyQueries(-1038229173) { database.pathSessionQueries.get }
  }

  /**
   * Removes every session row for the given pathId.
   */
  override fun delete(pathId: String) {
    driver.execute(-1189895107, """DELETE FROM DbPathSession WHERE pathId = ?""", 1) {
          bindString(1, pathId)
        }
    // Listeners on both session and session-translation queries are notified, so readers of either
    // list refresh after the deletion.
    notifyQueries(-1189895107) { database.pathSessionTranslationQueries.get + database.pathSessionQueries.get }
  }

  /**
   * Registered in the `get` list, so each notification makes execute run the SELECT again with the
   * same pathId.
   */
  private inner class GetQuery<out T : Any>(
    public val pathId: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(get, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(1171343876, """SELECT * FROM DbPathSession WHERE pathId = ?""",
        1) {
      bindString(1, pathId)
    }

    override fun toString(): String = "PathSession.sq:get"
  }
}
