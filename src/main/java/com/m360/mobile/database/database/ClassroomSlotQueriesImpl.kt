/*
 * Stores and reads classroom slot rows in the DbClassroomSlot table through a SQLDelight driver.
 * Reads go through GetQuery, which builds the SELECT for one session and classroom pair and hands
 * each cursor row to a mapper. The typed get wraps that mapper so it builds DbClassroomSlot
 * objects. insert and delete change the table and then notify the queries registered in the get
 * list, so live queries created by get re-run after each write.
 */
package com.m360.mobile.database.database

import com.m360.mobile.database.classroom.ClassroomSlotQueries
import com.m360.mobile.database.classroom.DbClassroomSlot
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class ClassroomSlotQueriesImpl(
  internal val database: M360DatabaseImpl,
  private val driver: SqlDriver,
) : TransacterImpl(driver), ClassroomSlotQueries {
  /**
   * Listener list shared by every GetQuery; insert and delete notify through it so results stay
   * current after writes.
   */
  internal val get: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Column indexes 0 to 18 follow the table's column order as returned by SELECT *. Booleans are
   * stored as integers and read as true only when equal to 1, and mediaIds and teamIds are decoded
   * from strings by the database's column adapters. Columns read with !! must be non-null in the
   * row, or the mapper throws.
   */
  override fun <T : Any> get(
    sessionId: String?,
    classroomId: String,
    mapper: (
      id: String,
      attendanceSheetId: String?,
      attendanceSheetUserCanCheckIn: Boolean,
      classroomId: String,
      sessionId: String?,
      startDate: Long,
      endDate: Long,
      isFull: Boolean,
      isVirtual: Boolean,
      location: String,
      maxCapacity: Long?,
      mediaIds: List<String>,
      message: String?,
      name: String,
      registeredUserCount: Long,
      status: String,
      teamIds: List<String>,
      syncedAt: Long,
      going: String?,
    ) -> T,
  ): Query<T> = GetQuery(sessionId, classroomId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1),
      cursor.getLong(2)!! == 1L,
      cursor.getString(3)!!,
      cursor.getString(4),
      cursor.getLong(5)!!,
      cursor.getLong(6)!!,
      cursor.getLong(7)!! == 1L,
      cursor.getLong(8)!! == 1L,
      cursor.getString(9)!!,
      cursor.getLong(10),
      database.dbClassroomSlotAdapter.mediaIdsAdapter.decode(cursor.getString(11)!!),
      cursor.getString(12),
      cursor.getString(13)!!,
      cursor.getLong(14)!!,
      cursor.getString(15)!!,
      database.dbClassroomSlotAdapter.teamIdsAdapter.decode(cursor.getString(16)!!),
      cursor.getLong(17)!!,
      cursor.getString(18)
    )
  }

  /**
   * Passes each mapped column straight into DbClassroomSlot in the same order; the names
   * classroomId_ and sessionId_ avoid shadowing this method's own parameters.
   */
  override fun get(sessionId: String?, classroomId: String): Query<DbClassroomSlot> = get(sessionId, classroomId) { id, attendanceSheetId, attendanceSheetUserCanCheckIn, classroomId_, sessionId_, startDate, endDate, isFull, isVirtual, location, maxCapacity, mediaIds, message, name, registeredUserCount, status, teamIds, syncedAt, going ->
    DbClassroomSlot(
      id,
      attendanceSheetId,
      attendanceSheetUserCanCheckIn,
      classroomId_,
      sessionId_,
      startDate,
      endDate,
      isFull,
      isVirtual,
      location,
      maxCapacity,
      mediaIds,
      message,
      name,
      registeredUserCount,
      status,
      teamIds,
      syncedAt,
      going
    )
  }

  /**
   * With INSERT OR REPLACE, a row that conflicts with an existing row on a uniqueness constraint
   * replaces it instead of making the statement fail.
   */
  override fun insert(DbClassroomSlot: DbClassroomSlot) {
    driver.execute(543254697, """
        |INSERT OR REPLACE INTO DbClassroomSlot(
        |    id,
        |    attendanceSheetId,
        |    attendanceSheetUserCanCheckIn,
        |    classroomId,
        |    sessionId,
        |    startDate,
        |    endDate,
        |    isFull,
        |    isVirtual,
        |    location,
        |    maxCapacity,
        |    mediaIds,
        |    message,
        |    name,
        |    registeredUserCount,
        |    status,
        |    teamIds,
        |    syncedAt,
        |    going
        |) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 19) {
          bindString(1, DbClassroomSlot.id)
          bindString(2, DbClassroomSlot.attendanceSheetId)
          // Booleans are written as 1 or 0, which matches the == 1L check used when reading.
          bindLong(3, if (DbClassroomSlot.attendanceSheetUserCanCheckIn) 1L else 0L)
          bindString(4, DbClassroomSlot.classroomId)
          bindString(5, DbClassroomSlot.sessionId)
          bindLong(6, DbClassroomSlot.startDate)
          bindLong(7, DbClassroomSlot.endDate)
          bindLong(8, if (DbClassroomSlot.isFull) 1L else 0L)
          bindLong(9, if (DbClassroomSlot.isVirtual) 1L else 0L)
          bindString(10, DbClassroomSlot.location)
          bindLong(11, DbClassroomSlot.maxCapacity)
          // Lists are encoded to a single string by the same adapters that get uses to decode
          // them, so encode and decode must stay symmetric.
          bindString(12,
              database.dbClassroomSlotAdapter.mediaIdsAdapter.encode(DbClassroomSlot.mediaIds))
          bindString(13, DbClassroomSlot.message)
          bindString(14, DbClassroomSlot.name)
          bindLong(15, DbClassroomSlot.registeredUserCount)
          bindString(16, DbClassroomSlot.status)
          bindString(17,
              database.dbClassroomSlotAdapter.teamIdsAdapter.encode(DbClassroomSlot.teamIds))
          bindLong(18, DbClassroomSlot.syncedAt)
          bindString(19, DbClassroomSlot.going)
        }
    // The write is done before notifying, so live get queries that re-run see the new row.
    notifyQueries(543254697) { database.classroomSlotQueries.get }
  }

  override fun delete(sessionId: String?, classroomId: String) {
    // A null sessionId has to be compared with IS, since "= NULL" never matches
    driver.execute(null, """DELETE FROM DbClassroomSlot WHERE sessionId ${ if (sessionId == null) "IS" else "=" } ? AND classroomId = ?""", 2) {
          bindString(1, sessionId)
          bindString(2, classroomId)
        }
    notifyQueries(391588763) { database.classroomSlotQueries.get }
  }

  private inner class GetQuery<out T : Any>(
    public val sessionId: String?,
    public val classroomId: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(get, mapper) {
    /**
     * The comparison operator is chosen from this instance's sessionId. A null sessionId gives
     * "sessionId IS ?" bound to null, which matches rows with no session. A value such as "s1"
     * gives "sessionId = ?".
     */
    override fun execute(): SqlCursor = driver.executeQuery(null, """SELECT * FROM DbClassroomSlot WHERE sessionId ${ if (sessionId == null) "IS" else "=" } ? AND classroomId = ?""", 2) {
          bindString(1, sessionId)
          bindString(2, classroomId)
        }

    /**
     * Fixed label shown when the query is printed, the same for every sessionId and classroomId.
     */
    override fun toString(): String = "ClassroomSlot.sq:get"
  }
}
