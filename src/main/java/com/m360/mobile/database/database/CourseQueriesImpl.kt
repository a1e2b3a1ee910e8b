/*
 * Reads and writes whole course rows of 24 columns, looked up by id. Three list columns pass
 * through the ColumnAdapter instances in database.dbCourseAdapter, and booleans are stored as 1 or
 * 0. Nullable strings and numbers bind as NULL. get decodes by column position, so its order must
 * follow the table's column order, while insert names its columns and binds them in the order it
 * lists them.
 */
package com.m360.mobile.database.database

import com.m360.mobile.database.course.DbCourse
import com.m360.mobile.database.course.CourseQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class CourseQueriesImpl(
  private val database: M360DatabaseImpl,
  private val driver: SqlDriver,
) : TransacterImpl(driver), CourseQueries {
  internal val get: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Indexes 0 to 23 follow the same order as the insert's column list. Index 16, skills, is
   * decoded without a null check because skills is non-null, while indexes 6 and 22 are decoded
   * only when present. The flags at 9, 10, 18 and 19 are true only when the stored value is 1.
   */
  override fun get(id: String): Query<DbCourse> = GetQuery(id) { cursor ->
    DbCourse(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2),
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getString(5),
      cursor.getString(6)?.let { database.dbCourseAdapter.elementIdsAdapter.decode(it) },
      cursor.getString(7),
      cursor.getString(8),
      cursor.getLong(9)!! == 1L,
      cursor.getLong(10)!! == 1L,
      cursor.getDouble(11),
      cursor.getString(12),
      cursor.getDouble(13),
      cursor.getLong(14),
      cursor.getDouble(15),
      database.dbCourseAdapter.skillsAdapter.decode(cursor.getString(16)!!),
      cursor.getLong(17),
      cursor.getLong(18)!! == 1L,
      cursor.getLong(19)!! == 1L,
      cursor.getString(20)!!,
      cursor.getString(21)!!,
      cursor.getString(22)?.let { database.dbCourseAdapter.availableTranslationsAdapter.decode(it) },
      cursor.getLong(23)!!,
    )
  }

  override fun insert(dbCourse: DbCourse) {
    driver.execute(-1292030622, """
    |INSERT OR REPLACE INTO DbCourse(
    |    id,
    |    companyId,
    |    authorId,
    |    name,
    |    description,
    |    mainMediaId,
    |    elementIds,
    |    externalContentPlatform,
    |    externalContentLaunchUrl,
    |    isScorm,
    |    isScormMobileFriendly,
    |    durationValue,
    |    durationUnit,
    |    statsSuccess,
    |    statsViews,
    |    statsMedianTime,
    |    skills,
    |    offlinedAt,
    |    isSocialEnabled,
    |    canBeOffline,
    |    currentLanguage,
    |    defaultLanguage,
    |    availableTranslations,
    |    syncedAt
    |) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
    """.trimMargin(), 24) {
      // Bind positions are 1-based, so each is one above the cursor index that get reads the same
      // column from; for example, skills is bound at 17 and read at 16.
      bindString(1, dbCourse.id)
      bindString(2, dbCourse.companyId)
      bindString(3, dbCourse.authorId)
      bindString(4, dbCourse.name)
      bindString(5, dbCourse.description)
      bindString(6, dbCourse.mainMediaId)
      bindString(7, dbCourse.elementIds?.let { database.dbCourseAdapter.elementIdsAdapter.encode(it) })
      bindString(8, dbCourse.externalContentPlatform)
      bindString(9, dbCourse.externalContentLaunchUrl)
      bindLong(10, if (dbCourse.isScorm) 1L else 0L)
      bindLong(11, if (dbCourse.isScormMobileFriendly) 1L else 0L)
      // durationValue, statsSuccess and statsMedianTime bind as doubles, and statsViews and
      // offlinedAt as longs; a null in any of them binds NULL.
      bindDouble(12, dbCourse.durationValue)
      bindString(13, dbCourse.durationUnit)
      bindDouble(14, dbCourse.statsSuccess)
      bindLong(15, dbCourse.statsViews)
      bindDouble(16, dbCourse.statsMedianTime)
      // skills is never null and is always encoded, whereas elementIds and availableTranslations
      // are encoded only when present.
      bindString(17, dbCourse.skills.let { database.dbCourseAdapter.skillsAdapter.encode(it) })
      bindLong(18, dbCourse.offlinedAt)
      bindLong(19, if (dbCourse.isSocialEnabled) 1L else 0L)
      bindLong(20, if (dbCourse.canBeOffline) 1L else 0L)
      bindString(21, dbCourse.currentLanguage)
      bindString(22, dbCourse.defaultLanguage)
      bindString(23, dbCourse.availableTranslations?.let { database.dbCourseAdapter.availableTranslationsAdapter.encode(it) })
      bindLong(24, dbCourse.syncedAt)
    }
    // Notifies the get queries after the write, so an observed course re-reads its row.
    notifyQueries(-1292030622) { database.courseQueries.get }
  }

  private inner class GetQuery<out T : Any>(
    val id: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(get, mapper) {
    /**
     * The query is rebuilt from the id stored in this GetQuery, so every re-run selects the same
     * course.
     */
    override fun execute(): SqlCursor = driver.executeQuery(2047888717, """SELECT * FROM DbCourse WHERE id = ?""", 1) {
      bindString(1, id)
    }

    override fun toString(): String = "Course.sq:get"
  }
}
