/*
 * Saves and loads DbPath rows. Most columns map straight onto the row's fields; a few are
 * converted on the way: stepIds goes through dbPathAdapter as a single string, durationValue is
 * stored as a double, and mandatoryReplay is stored as 1 or 0. The generic get takes a caller
 * mapper over the twelve column values, and the one-argument get feeds that mapper into the DbPath
 * constructor. insert writes with INSERT OR REPLACE and then refreshes the live get queries held
 * in the get list.
 */
package com.m360.mobile.database.database

import com.m360.mobile.database.path.DbPath
import com.m360.mobile.database.path.PathQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class PathQueriesImpl(
  private val database: M360DatabaseImpl,
  private val driver: SqlDriver,
) : TransacterImpl(driver), PathQueries {
  /**
   * Live get queries. insert notifies this list, and it is the only list this class has.
   */
  internal val get: MutableList<Query<*>> = copyOnWriteList()

  /**
   * The mapper receives values in column position order. durationValue is read as a double and
   * narrowed to Float, and NULL stays null. mandatoryReplay is true only when the stored long is
   * exactly 1, so 0 or any other value reads as false.
   */
  override fun <T : Any> get(id: String, mapper: (
    id: String,
    companyId: String,
    authorId: String,
    libraryImage: String?,
    durationValue: Float?,
    durationUnit: String?,
    certificateOutlineId: String?,
    defaultLang: String,
    sourceLang: String,
    syncedAt: Long,
    stepIds: List<String>,
    mandatoryReplay: Boolean,
  ) -> T): Query<T> = GetQuery(id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3),
      cursor.getDouble(4)?.toFloat(),
      cursor.getString(5),
      cursor.getString(6),
      cursor.getString(7)!!,
      cursor.getString(8)!!,
      cursor.getLong(9)!!,
      database.dbPathAdapter.stepIdsAdapter.decode(cursor.getString(10)!!),
      cursor.getLong(11)!! == 1L
    )
  }

  /**
   * Builds DbPath rows by passing the twelve decoded values straight to its constructor. The
   * lambda names the id parameter id_ so that it does not shadow the function's own id.
   */
  override fun get(id: String): Query<DbPath> = get(id) { id_, companyId, authorId, libraryImage, durationValue, durationUnit, certificateOutlineId, defaultLang, sourceLang, syncedAt, stepIds, mandatoryReplay ->
    DbPath(
      id_,
      companyId,
      authorId,
      libraryImage,
      durationValue,
      durationUnit,
      certificateOutlineId,
      defaultLang,
      sourceLang,
      syncedAt,
      stepIds,
      mandatoryReplay
    )
  }

  /**
   * Placeholders 1–12 follow the column list in the statement, not the field order of DbPath.
   */
  override fun insert(path: DbPath) {
    driver.execute(-28625684, """
    |INSERT OR REPLACE INTO DbPath(
    |    id,
    |    companyId,
    |    authorId,
    |    libraryImage,
    |    durationValue,
    |    durationUnit,
    |    certificateOutlineId,
    |    defaultLang,
    |    sourceLang,
    |    syncedAt,
    |    stepIds,
    |    mandatoryReplay
    |) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
    """.trimMargin(), 12) {
      bindString(1, path.id)
      bindString(2, path.companyId)
      bindString(3, path.authorId)
      bindString(4, path.libraryImage)
      // Widening a Float to a double is exact, so 2.5f is stored as 2.5 and reads back as 2.5f.
      bindDouble(5, path.durationValue?.toDouble())
      bindString(6, path.durationUnit)
      bindString(7, path.certificateOutlineId)
      bindString(8, path.defaultLang)
      bindString(9, path.sourceLang)
      bindLong(10, path.syncedAt)
      bindString(11, database.dbPathAdapter.stepIdsAdapter.encode(path.stepIds))
      // Booleans are stored as 1 or 0, which matches the == 1L check that get applies when
      // reading.
      bindLong(12, if (path.mandatoryReplay) 1L else 0L)
    }
    notifyQueries(-28625684) { database.pathQueries.get }
  }

  private inner class GetQuery<out T : Any>(
    val id: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(get, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(-977763837, """SELECT * FROM DbPath WHERE id = ?""", 1) {
      bindString(1, id)
    }

    override fun toString(): String = "Path.sq:get"
  }
}
