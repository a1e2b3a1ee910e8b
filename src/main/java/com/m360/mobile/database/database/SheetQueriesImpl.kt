/*
 * Reads and writes DbSheet rows through a SQLDelight driver. getSheet builds a GetSheetQuery that
 * selects one row by id and maps its columns to a DbSheet or a caller-chosen type. insert upserts
 * a row, then notifies the listeners of the queries held in the getSheet list so observers can
 * re-run them. That list is the state shared between the query objects and the notification.
 */
package com.m360.mobile.database.database

import com.m360.mobile.database.course.DbSheet
import com.m360.mobile.database.course.SheetQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class SheetQueriesImpl(
  private val database: M360DatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), SheetQueries {
  /**
   * Registry of getSheet queries; insert notifies the listeners of the queries held here after
   * each write.
   */
  internal val getSheet: MutableList<Query<*>> = copyOnWriteList()

  override fun getSheet(id: String): Query<DbSheet> = getSheet(id, { id_, linkedMediaId, title, htmlBody, language, syncedAt, isDownloadable, createdForCourseId ->
    DbSheet(
      id_,
      linkedMediaId,
      title,
      htmlBody,
      language,
      syncedAt,
      isDownloadable,
      createdForCourseId
    )
  })

  /**
   * Indexes follow the table's column order returned by SELECT *. id, language and syncedAt are
   * read as non-null, and isDownloadable is true only when the stored value equals 1, so 0 or any
   * other number reads as false.
   */
  override fun <T : Any> getSheet(id: String, mapper: (
    id: String,
    linkedMediaId: String?,
    title: String?,
    htmlBody: String?,
    language: String,
    syncedAt: Long,
    isDownloadable: Boolean,
    createdForCourseId: String?
  ) -> T): Query<T> = GetSheetQuery(id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1),
      cursor.getString(2),
      cursor.getString(3),
      cursor.getString(4)!!,
      cursor.getLong(5)!!,
      cursor.getLong(6)!! == 1L,
      cursor.getString(7)
    )
  }

  /**
   * INSERT OR REPLACE means a row whose id already exists is replaced rather than duplicated.
   */
  override fun insert(DbSheet: DbSheet) {
    driver.execute(1530938031, """
    |INSERT OR REPLACE INTO DbSheet(
    |    id,
    |    linkedMediaId,
    |    title,
    |    htmlBody,
    |    language,
    |    syncedAt,
    |    isDownloadable,
    |    createdForCourseId
    |) VALUES (?, ?, ?, ?, ?, ?, ?, ?)
    """.trimMargin(), 8) {
          bindString(1, DbSheet.id)
          bindString(2, DbSheet.linkedMediaId)
          bindString(3, DbSheet.title)
          bindString(4, DbSheet.htmlBody)
          bindString(5, DbSheet.language)
          bindLong(6, DbSheet.syncedAt)
          // Stores true as 1 and false as 0, matching the 1L check in the mapper.
          bindLong(7, if (DbSheet.isDownloadable) 1L else 0L)
          bindString(8, DbSheet.createdForCourseId)
        }
    // Without this, observers of getSheet keep stale results; the identifier is the same one
    // passed to execute above.
    notifyQueries(1530938031) { database.sheetQueries.getSheet }
  }

  inner class GetSheetQuery<out T : Any>(
    val id: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getSheet, mapper) {
    /**
     * Runs on each execution of the query, including re-runs after a notification, binding id to
     * the single placeholder.
     */
    override fun execute(): SqlCursor = driver.executeQuery(-518889953, """SELECT * FROM DbSheet WHERE id = ?""", 1) {
          bindString(1, id)
        }

    override fun toString(): String = "Sheet.sq:getSheet"
  }
}
