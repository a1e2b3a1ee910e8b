/*
 * Reads and writes rows of the DbMedia table through a SqlDriver, converting between SQLite column
 * values and Kotlin types. getMedia builds a GetMediaQuery that selects rows by id and passes each
 * cursor row to a caller-supplied mapper; the one-argument overload maps straight to DbMedia.
 * insert writes a row, then notifies every query registered in the getMedia list so that observers
 * re-run it. Booleans are stored as 0/1 longs, Ints are widened to longs, and videoFormats is
 * stored as a string encoded by the database's adapter.
 */
package com.m360.mobile.database.database

import com.m360.mobile.database.media.DbMedia
import com.m360.mobile.database.media.MediaQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class MediaQueriesImpl(
    private val database: M360DatabaseImpl,
    private val driver: SqlDriver
) : TransacterImpl(driver), MediaQueries {
  /**
   * Each GetMediaQuery registers itself in this list through the Query constructor; insert reads
   * it back through database.mediaQueries to notify listeners.
   */
  internal val getMedia: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Cursor indexes follow the column order of SELECT *, so they must match the insert's column
   * list; !! asserts a non-null column. A stored 1 reads as true and any other number as false,
   * e.g. 0 gives false; a null convertedToPdf stays null.
   */
  override fun <T : Any> getMedia(id: String, mapper: (
      id: String,
      name: String?,
      language: String,
      syncedAt: Long,
      company: String,
      translatedId: String?,
      type: String,
      self: String?,
      extension: String?,
      videoStartTime: Int?,
      videoEndTime: Int?,
      videoFormats: List<String>?,
      url: String?,
      convertedToPdf: Boolean?,
      modifiedAt: Long,
      isDownloadable: Boolean,
      hasConversionFailed: Boolean,
      isVideoReady: Boolean
  ) -> T): Query<T> = GetMediaQuery(id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1),
      cursor.getString(2)!!,
      cursor.getLong(3)!!,
      cursor.getString(4)!!,
      cursor.getString(5),
      cursor.getString(6)!!,
      cursor.getString(7),
      cursor.getString(8),
      cursor.getLong(9)?.toInt(),
      cursor.getLong(10)?.toInt(),
      cursor.getString(11)?.let { database.dbMediaAdapter.videoFormatsAdapter.decode(it) },
      cursor.getString(12),
      cursor.getLong(13)?.let { it == 1L },
      cursor.getLong(14)!!,
      cursor.getLong(15)!! == 1L,
      cursor.getLong(16)!! == 1L,
      cursor.getLong(17)!! == 1L
    )
  }

  override fun getMedia(id: String): Query<DbMedia> = getMedia(id) { id_, name, language, syncedAt,
      company, translatedId, type, self, extension, videoStartTime, videoEndTime, videoFormats, url,
      convertedToPdf, modifiedAt, isDownloadable, hasConversionFailed, isVideoReady ->
    DbMedia(
      id_,
      name,
      language,
      syncedAt,
      company,
      translatedId,
      type,
      self,
      extension,
      videoStartTime,
      videoEndTime,
      videoFormats,
      url,
      convertedToPdf,
      modifiedAt,
      isDownloadable,
      hasConversionFailed,
      isVideoReady
    )
  }

  /**
   * OR REPLACE makes a row that conflicts on a unique constraint get overwritten instead of
   * failing the insert.
   */
  override fun insert(DbMedia: DbMedia) {
    driver.execute(-45_226_387, """
        |INSERT OR REPLACE INTO DbMedia(
        |    id,
        |    name,
        |    language,
        |    syncedAt,
        |    company,
        |    translatedId,
        |    type,
        |    self,
        |    extension,
        |    videoStartTime,
        |    videoEndTime,
        |    videoFormats,
        |    url,
        |    convertedToPdf,
        |    modifiedAt,
        |    isDownloadable,
        |    hasConversionFailed,
        |    isVideoReady
        |) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 18) {
          bindString(1, DbMedia.id)
          bindString(2, DbMedia.name)
          bindString(3, DbMedia.language)
          bindLong(4, DbMedia.syncedAt)
          bindString(5, DbMedia.company)
          bindString(6, DbMedia.translatedId)
          bindString(7, DbMedia.type)
          bindString(8, DbMedia.self)
          bindString(9, DbMedia.extension)
          // Ints are widened to Long here and narrowed back with toInt when read.
          bindLong(10, DbMedia.videoStartTime?.toLong())
          bindLong(11, DbMedia.videoEndTime?.toLong())
          bindString(12, DbMedia.videoFormats?.let { database.dbMediaAdapter.videoFormatsAdapter.encode(it) })
          bindString(13, DbMedia.url)
          // Keeping null distinct from 0 lets the nullable flag keep all three states.
          bindLong(14, DbMedia.convertedToPdf?.let { if (it) 1L else 0L })
          bindLong(15, DbMedia.modifiedAt)
          bindLong(16, if (DbMedia.isDownloadable) 1L else 0L)
          bindLong(17, if (DbMedia.hasConversionFailed) 1L else 0L)
          bindLong(18, if (DbMedia.isVideoReady) 1L else 0L)
        }
    // The identifier matches the execute call above; after the write, queries in getMedia are told
    // to refresh.
    notifyQueries(-45_226_387) { database.mediaQueries.getMedia }
  }

  private inner class GetMediaQuery<out T : Any>(
    val id: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getMedia, mapper) {
    /**
     * The id is bound each time execute runs, so a re-run after notification sees the latest row.
     */
    override fun execute(): SqlCursor = driver.executeQuery(904_928_482, """SELECT * FROM DbMedia WHERE id = ?""",
        1) {
      bindString(1, id)
    }

    override fun toString(): String = "Media.sq:getMedia"
  }
}
