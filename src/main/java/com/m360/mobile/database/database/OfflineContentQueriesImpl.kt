/*
 * Stores and reads DbOfflineContent rows through the SqlDriver. The dependencies and downloadedBy
 * fields go to and from strings through the database's dbOfflineContentAdapter. getAll and get
 * each build a Query that keeps its own SELECT and a mapper that turns each cursor row into a
 * DbOfflineContent. insert and delete write through the driver and then notify every live query in
 * both the getAll and get lists, so their observers re-run. Each Query is built with one of those
 * two lists, which is how a write finds the queries it has to refresh.
 */
package com.m360.mobile.database.database

import com.m360.mobile.database.offline.DbOfflineContent
import com.m360.mobile.database.offline.OfflineContentQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class OfflineContentQueriesImpl(
  private val database: M360DatabaseImpl,
  private val driver: SqlDriver,
) : TransacterImpl(driver), OfflineContentQueries {
  /**
   * Live getAll queries that writes must refresh. A copy-on-write list lets notification walk a
   * snapshot while listeners are added or removed.
   */
  internal val getAll: MutableList<Query<*>> = copyOnWriteList()

  internal val get: MutableList<Query<*>> = copyOnWriteList()

  /**
   * SELECT * is read by position, so index 0–3 must match the table's column order. A NULL in any
   * of the four columns throws NullPointerException through !!.
   */
  override fun getAll(): Query<DbOfflineContent> = GetAllQuery() { cursor ->
    DbOfflineContent(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      database.dbOfflineContentAdapter.dependenciesAdapter.decode(cursor.getString(2)!!),
      database.dbOfflineContentAdapter.downloadedByAdapter.decode(cursor.getString(3)!!),
    )
  }

  override fun get(id: String): Query<DbOfflineContent> = GetQuery(id) { cursor ->
    DbOfflineContent(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      database.dbOfflineContentAdapter.dependenciesAdapter.decode(cursor.getString(2)!!),
      database.dbOfflineContentAdapter.downloadedByAdapter.decode(cursor.getString(3)!!),
    )
  }

  /**
   * With INSERT OR REPLACE, inserting content whose key already exists overwrites that row instead
   * of failing.
   */
  override fun insert(dbOfflineContent: DbOfflineContent) {
    driver.execute(-79341411, """
    |INSERT OR REPLACE INTO DbOfflineContent(
    |    id,
    |    type,
    |    dependencies,
    |    downloadedBy
    |) VALUES (?, ?, ?, ?)
    """.trimMargin(), 4) {
      bindString(1, dbOfflineContent.id)
      bindString(2, dbOfflineContent.type)
      bindString(3, dbOfflineContent.dependencies.let { database.dbOfflineContentAdapter.dependenciesAdapter.encode(it) })
      bindString(4, dbOfflineContent.downloadedBy.let { database.dbOfflineContentAdapter.downloadedByAdapter.encode(it) })
    }
    // Both lists are told, because one write can change the full listing and any single-id result.
    notifyQueries(-79341411) { database.offlineContentQueries.getAll + database.offlineContentQueries.get }
  }

  override fun delete(id: String) {
    // An id with no row deletes nothing, but the queries below are still notified.
    driver.execute(-231007345, """DELETE FROM DbOfflineContent WHERE id = ?""", 1) {
      bindString(1, id)
    }
    notifyQueries(-231007345) { database.offlineContentQueries.getAll + database.offlineContentQueries.get }
  }

  private inner class GetAllQuery<out T : Any>(
    mapper: (SqlCursor) -> T,
  ) : Query<T>(getAll, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(-144916401, """SELECT * FROM DbOfflineContent""", 0) {
    }

    override fun toString(): String = "OfflineContent.sq:getAll"
  }

  private inner class GetQuery<out T : Any>(
    val id: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(get, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(1160995826, """SELECT * FROM DbOfflineContent WHERE id = ?""", 1) {
      bindString(1, id)
    }

    override fun toString(): String = "OfflineContent.sq:get"
  }
}
