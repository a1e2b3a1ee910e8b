/*
 * Reads and writes certificate outlines, looked up by pathId. The mapper form of get does all
 * column decoding, and the DbCertificateOutline form only passes a constructor lambda to it. Both
 * forms therefore share one GetQuery type and one listener list. insert writes a row and notifies
 * that list.
 */
package com.m360.mobile.database.database

import com.m360.mobile.database.certificate.DbCertificateOutline
import com.m360.mobile.database.certificate.CertificateOutlineQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class CertificateOutlineQueriesImpl(
  private val database: M360DatabaseImpl,
  private val driver: SqlDriver,
) : TransacterImpl(driver), CertificateOutlineQueries {
  internal val get: MutableList<Query<*>> = copyOnWriteList()

  /**
   * image at column 4 is the only nullable column; the others throw through !! on NULL. Positions
   * follow the table's column order because the SELECT uses *.
   */
  override fun <T : Any> get(pathId: String, mapper: (
    pathId: String,
    id: String,
    name: String,
    description: String,
    image: String?,
    syncedAt: Long,
  ) -> T): Query<T> = GetQuery(pathId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4),
      cursor.getLong(5)!!
    )
  }

  /**
   * pathId_ keeps the lambda parameter from shadowing the function's own pathId; it carries the
   * row's column 0.
   */
  override fun get(pathId: String): Query<DbCertificateOutline> = get(pathId) { pathId_, id, name, description, image, syncedAt ->
    DbCertificateOutline(
      pathId_,
      id,
      name,
      description,
      image,
      syncedAt
    )
  }

  /**
   * A null image binds as SQL NULL and reads back as null.
   */
  override fun insert(outline: DbCertificateOutline) {
    driver.execute(-987373582, """
    |INSERT OR REPLACE INTO DbCertificateOutline(
    |    pathId,
    |    id,
    |    name,
    |    description,
    |    image,
    |    syncedAt
    |) VALUES (?, ?, ?, ?, ?, ?)
    """.trimMargin(), 6) {
      bindString(1, outline.pathId)
      bindString(2, outline.id)
      bindString(3, outline.name)
      bindString(4, outline.description)
      bindString(5, outline.image)
      bindLong(6, outline.syncedAt)
    }
    notifyQueries(-987373582) { database.certificateOutlineQueries.get }
  }

  private inner class GetQuery<out T : Any>(
    val pathId: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(get, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(1142367421, """SELECT * FROM DbCertificateOutline WHERE pathId = ?""", 1) {
      bindString(1, pathId)
    }

    override fun toString(): String = "CertificateOutline.sq:get"
  }
}
