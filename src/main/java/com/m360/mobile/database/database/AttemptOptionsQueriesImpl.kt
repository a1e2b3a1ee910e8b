/*
 * Maps DbAttemptOptions rows to and from the attempt options table. insert binds all ten columns
 * and then notifies the queries in get. get selects the row with a given id and decodes it by
 * column position.
 */
package com.m360.mobile.database.database

import com.m360.mobile.database.attempt.DbAttemptOptions
import com.m360.mobile.database.attempt.AttemptOptionsQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class AttemptOptionsQueriesImpl(
  private val database: M360DatabaseImpl,
  private val driver: SqlDriver,
) : TransacterImpl(driver), AttemptOptionsQueries {
  internal val get: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Column 2 is nullable and is narrowed back to Int. Columns 5 and 6 are flags that read as true
   * only when they hold exactly 1. Column 9 is read as a Double.
   */
  override fun get(id: String): Query<DbAttemptOptions> = GetQuery(id) { cursor ->
    DbAttemptOptions(
      cursor.getString(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)?.toInt(),
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getLong(5)!! == 1L,
      cursor.getLong(6)!! == 1L,
      cursor.getLong(7)!!,
      cursor.getLong(8)!!,
      cursor.getDouble(9)!!,
    )
  }

  override fun insert(dbAttemptOptions: DbAttemptOptions) {
    driver.execute(-808555304, """
    |INSERT OR REPLACE INTO DbAttemptOptions(
    |    id,
    |    syncedAt,
    |    remainingAttempts,
    |    showCorrection,
    |    showForum,
    |    blockPrematureExit,
    |    answerOpenQuestions,
    |    minTime,
    |    maxTime,
    |    minScore
    |) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
    """.trimMargin(), 10) {
      bindString(1, dbAttemptOptions.id)
      bindLong(2, dbAttemptOptions.syncedAt)
      // A null remainingAttempts binds SQL NULL, which get turns back into null; any Int survives
      // the round trip through Long.
      bindLong(3, dbAttemptOptions.remainingAttempts?.toLong())
      bindString(4, dbAttemptOptions.showCorrection)
      bindString(5, dbAttemptOptions.showForum)
      // The flags are written as 1 or 0 to match the == 1L test in get, so true round-trips as
      // true.
      bindLong(6, if (dbAttemptOptions.blockPrematureExit) 1L else 0L)
      bindLong(7, if (dbAttemptOptions.answerOpenQuestions) 1L else 0L)
      bindLong(8, dbAttemptOptions.minTime)
      bindLong(9, dbAttemptOptions.maxTime)
      bindDouble(10, dbAttemptOptions.minScore)
    }
    // Runs after the write, so every observed get query re-reads, whatever id it was built for.
    notifyQueries(-808555304) { database.attemptOptionsQueries.get }
  }

  /**
   * Each GetQuery keeps its id so that execute can run the same SELECT again whenever it is re-run
   * after a notification.
   */
  private inner class GetQuery<out T : Any>(
    val id: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(get, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(-656002665, """SELECT * FROM DbAttemptOptions WHERE id = ?""", 1) {
      bindString(1, id)
    }

    override fun toString(): String = "AttemptOptions.sq:get"
  }
}
