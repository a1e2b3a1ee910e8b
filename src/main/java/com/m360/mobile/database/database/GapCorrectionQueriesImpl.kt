/*
 * Reads and writes the per-gap rows of fill-the-gaps corrections. get returns every row whose
 * courseElementId matches, in whatever order the database gives, and the DbGapCorrection overload
 * delegates to the mapper form. insert writes or replaces one gap and notifies the get queries.
 * alternativeSolutions always goes through its adapter, even when the list is empty.
 */
package com.m360.mobile.database.database

import com.m360.mobile.database.course.DbGapCorrection
import com.m360.mobile.database.course.GapCorrectionQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class GapCorrectionQueriesImpl(
  private val database: M360DatabaseImpl,
  private val driver: SqlDriver,
) : TransacterImpl(driver), GapCorrectionQueries {
  internal val get: MutableList<Query<*>> = copyOnWriteList()

  /**
   * gapIndex is read as a Long and narrowed to Int, with NULL kept as null. alternativeSolutions
   * is decoded without a null check, so a NULL in that column throws.
   */
  override fun <T : Any> get(courseElementId: String, mapper: (
    courseElementId: String,
    gapIndex: Int?,
    solution: String?,
    alternativeSolutions: List<String>,
  ) -> T): Query<T> = GetQuery(courseElementId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)?.toInt(),
      cursor.getString(2),
      database.dbGapCorrectionAdapter.alternativeSolutionsAdapter.decode(cursor.getString(3)!!)
    )
  }

  /**
   * courseElementId_ keeps the lambda parameter from shadowing the function's own courseElementId;
   * it holds the row's column 0.
   */
  override fun get(courseElementId: String): Query<DbGapCorrection> = get(courseElementId) { courseElementId_, gapIndex, solution, alternativeSolutions ->
    DbGapCorrection(
      courseElementId_,
      gapIndex,
      solution,
      alternativeSolutions
    )
  }

  override fun insert(gapCorrection: DbGapCorrection) {
    driver.execute(-1693580133, """
    |INSERT OR REPLACE INTO DbGapCorrection(
    |    courseElementId,
    |    gapIndex,
    |    solution,
    |    alternativeSolutions
    |) VALUES (?, ?, ?, ?)
    """.trimMargin(), 4) {
      bindString(1, gapCorrection.courseElementId)
      // gapIndex is widened to Long for binding, and a null gapIndex binds as NULL.
      bindLong(2, gapCorrection.gapIndex?.toLong())
      bindString(3, gapCorrection.solution)
      // alternativeSolutions is non-null in DbGapCorrection, so it is always encoded, including
      // when empty.
      bindString(4, database.dbGapCorrectionAdapter.alternativeSolutionsAdapter.encode(gapCorrection.alternativeSolutions))
    }
    // The get queries are told after each gap row, so inserting several gaps in one transaction
    // still leaves observers re-reading the whole set.
    notifyQueries(-1693580133) { database.gapCorrectionQueries.get }
  }

  private inner class GetQuery<out T : Any>(
    val courseElementId: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(get, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(-1544263500, """SELECT * FROM DbGapCorrection WHERE courseElementId = ?""", 1) {
      bindString(1, courseElementId)
    }

    override fun toString(): String = "GapCorrection.sq:get"
  }
}
