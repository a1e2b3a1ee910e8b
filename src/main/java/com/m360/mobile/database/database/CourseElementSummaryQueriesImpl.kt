/*
 * Stores short summaries of course elements, one per id, each with a type and an optional name.
 * get selects the summary with a given id, and insert writes or replaces one summary and then
 * notifies the get queries so that observers re-read.
 */
package com.m360.mobile.database.database

import com.m360.mobile.database.attempt.DbCourseElementSummary
import com.m360.mobile.database.attempt.CourseElementSummaryQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class CourseElementSummaryQueriesImpl(
  private val database: M360DatabaseImpl,
  private val driver: SqlDriver,
) : TransacterImpl(driver), CourseElementSummaryQueries {
  internal val get: MutableList<Query<*>> = copyOnWriteList()

  /**
   * name at column 2 is the only nullable field; id and type throw through !! if they hold NULL.
   */
  override fun get(id: String): Query<DbCourseElementSummary> = GetQuery(id) { cursor ->
    DbCourseElementSummary(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2),
    )
  }

  override fun insert(dbCourseElementSummary: DbCourseElementSummary) {
    driver.execute(250357452, """
    |INSERT OR REPLACE INTO DbCourseElementSummary(
    |    id,
    |    type,
    |    name
    |) VALUES (?, ?, ?)
    """.trimMargin(), 3) {
      bindString(1, dbCourseElementSummary.id)
      bindString(2, dbCourseElementSummary.type)
      // A null name binds as SQL NULL.
      bindString(3, dbCourseElementSummary.name)
    }
    notifyQueries(250357452) { database.courseElementSummaryQueries.get }
  }

  private inner class GetQuery<out T : Any>(
    val id: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(get, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(649059363, """SELECT * FROM DbCourseElementSummary WHERE id = ?""", 1) {
      bindString(1, id)
    }

    override fun toString(): String = "CourseElementSummary.sq:get"
  }
}
