/*
 * Saves and loads DbProgramSession rows by id. getProgramSession builds a Query whose mapper reads
 * the eight columns by position into a DbProgramSession. insert writes all eight columns with
 * INSERT OR REPLACE and then refreshes the live getProgramSession queries.
 */
package com.m360.mobile.database.database

import com.m360.mobile.database.program.DbProgramSession
import com.m360.mobile.database.program.ProgramSessionQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class ProgramSessionQueriesImpl(
  private val database: M360DatabaseImpl,
  private val driver: SqlDriver,
) : TransacterImpl(driver), ProgramSessionQueries {
  /**
   * Live getProgramSession queries. insert notifies this list.
   */
  internal val getProgramSession: MutableList<Query<*>> = copyOnWriteList()

  /**
   * authorId at position 3 is the only nullable column. The three longs, startDate, endDate and
   * syncedAt, must be non-NULL or !! throws.
   */
  override fun getProgramSession(id: String): Query<DbProgramSession> = GetProgramSessionQuery(id) { cursor ->
    DbProgramSession(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3),
      cursor.getString(4)!!,
      cursor.getLong(5)!!,
      cursor.getLong(6)!!,
      cursor.getLong(7)!!,
    )
  }

  override fun insert(dbProgramSession: DbProgramSession) {
    // INSERT OR REPLACE overwrites a session whose key conflicts. Placeholders 1–8 follow the
    // column list of the statement.
    driver.execute(597789689, """
    |INSERT OR REPLACE INTO DbProgramSession(
    |    id,
    |    templateId,
    |    name,
    |    authorId,
    |    companyId,
    |    startDate,
    |    endDate,
    |    syncedAt
    |) VALUES (?, ?, ?, ?, ?, ?, ?, ?)
    """.trimMargin(), 8) {
      bindString(1, dbProgramSession.id)
      bindString(2, dbProgramSession.templateId)
      bindString(3, dbProgramSession.name)
      bindString(4, dbProgramSession.authorId)
      bindString(5, dbProgramSession.companyId)
      bindLong(6, dbProgramSession.startDate)
      bindLong(7, dbProgramSession.endDate)
      bindLong(8, dbProgramSession.syncedAt)
    }
    notifyQueries(597789689) { database.programSessionQueries.getProgramSession }
  }

  private inner class GetProgramSessionQuery<out T : Any>(
    val id: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(getProgramSession, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(-31450328, """SELECT * FROM DbProgramSession WHERE id = ?""", 1) {
      bindString(1, id)
    }

    override fun toString(): String = "ProgramSession.sq:getProgramSession"
  }
}
