/*
 * Reads and writes rows of the DbSharedModeCourse table through SQLDelight, filtered by companyId.
 * A read goes through GetQuery, which runs the SELECT each time the returned Query executes and
 * turns each cursor row into a value through a caller-supplied mapper. insert writes or overwrites
 * one row and then notifies the Query objects held in the get list, so observers of those reads
 * query again.
 */
package com.m360.mobile.database.database

import com.m360.mobile.database.offline.DbSharedModeCourse
import com.m360.mobile.database.offline.SharedModeCourseQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class SharedModeCourseQueriesImpl(
  private val database: M360DatabaseImpl,
  private val driver: SqlDriver,
) : TransacterImpl(driver), SharedModeCourseQueries {
  /**
   * Holds the live Query objects that GetQuery registers through the Query base class; insert
   * notifies this list after each write.
   */
  internal val get: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Column indices follow the table's column order under SELECT *: companyId, id, groupIds,
   * offlinedAt. The first three are read with !! and throw if the stored value is null, while
   * offlinedAt may stay null. groupIds is stored as a single string, and the adapter decodes it
   * back into a list.
   */
  override fun <T : Any> get(companyId: String, mapper: (
    companyId: String,
    id: String,
    groupIds: List<String>,
    offlinedAt: Long?,
  ) -> T): Query<T> = GetQuery(companyId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      database.dbSharedModeCourseAdapter.groupIdsAdapter.decode(cursor.getString(2)!!),
      cursor.getLong(3)
    )
  }

  override fun get(companyId: String): Query<DbSharedModeCourse> = get(companyId) { companyId_,
      id, groupIds, offlinedAt ->
    DbSharedModeCourse(
      companyId_,
      id,
      groupIds,
      offlinedAt
    )
  }

  override fun insert(course: DbSharedModeCourse) {
    // INSERT OR REPLACE replaces a row that breaks a uniqueness constraint, instead of making the
    // insert fail.
    driver.execute(820830153, """
        |INSERT OR REPLACE INTO DbSharedModeCourse(
        |    companyId,
        |    id,
        |    groupIds,
        |    offlinedAt
        |) VALUES (?, ?, ?, ?)
        """.trimMargin(), 4) {
          bindString(1, course.companyId)
          bindString(2, course.id)
          bindString(3, database.dbSharedModeCourseAdapter.groupIdsAdapter.encode(course.groupIds))
          bindLong(4, course.offlinedAt)
        }
    // Runs after the write so that any observed get query runs again and sees the new row.
    notifyQueries(820830153) { database.sharedModeCourseQueries.get }
  }

  private inner class GetQuery<out T : Any>(
    val companyId: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(get, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(-1494152122,
        """SELECT * FROM DbSharedModeCourse WHERE companyId = ?""", 1) {
      bindString(1, companyId)
    }

    override fun toString(): String = "SharedModeCourse.sq:get"
  }
}
