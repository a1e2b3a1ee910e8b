/*
 * Keeps a per-user block list in which each row pairs an entityId with a userId. get selects all
 * of a user's rows, insert adds or replaces one pair, and delete clears every row for a user. Both
 * writes then notify the get queries so that observers refresh.
 */
package com.m360.mobile.database.database

import com.m360.mobile.database.feed.DbBlockList
import com.m360.mobile.database.feed.BlockListQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class BlockListQueriesImpl(
  private val database: M360DatabaseImpl,
  private val driver: SqlDriver,
) : TransacterImpl(driver), BlockListQueries {
  internal val get: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Both columns are read as non-null, so a NULL in either throws through !!.
   */
  override fun get(userId: String): Query<DbBlockList> = GetQuery(userId) { cursor ->
    DbBlockList(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
    )
  }

  override fun insert(dbBlockList: DbBlockList) {
    driver.execute(-1791946798, """
    |INSERT OR REPLACE INTO DbBlockList(
    |    entityId,
    |    userId
    |) VALUES (?, ?)
    """.trimMargin(), 2) {
      bindString(1, dbBlockList.entityId)
      bindString(2, dbBlockList.userId)
    }
    notifyQueries(-1791946798) { database.blockListQueries.get }
  }

  /**
   * One statement removes every row of the user. With no matching rows it changes nothing, yet the
   * get queries are still notified.
   */
  override fun delete(userId: String) {
    driver.execute(-1943612732, """DELETE FROM DbBlockList WHERE userId = ?""", 1) {
      bindString(1, userId)
    }
    notifyQueries(-1943612732) { database.blockListQueries.get }
  }

  private inner class GetQuery<out T : Any>(
    val userId: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(get, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(-771948323, """SELECT * FROM DbBlockList WHERE userId = ?""", 1) {
      bindString(1, userId)
    }

    override fun toString(): String = "BlockList.sq:get"
  }
}
