/*
 * Runs the achievement table's SQL through the driver. get builds a GetQuery that selects every
 * row for a user and maps each cursor row to DbAchievement by column position. insert and delete
 * change rows and then call notifyQueries with the get list, so each Query from get that has
 * listeners is told its data changed.
 */
package com.m360.mobile.database.database

import com.m360.mobile.database.achievement.DbAchievement
import com.m360.mobile.database.achievement.AchievementQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class AchievementQueriesImpl(
  private val database: M360DatabaseImpl,
  private val driver: SqlDriver,
) : TransacterImpl(driver), AchievementQueries {
  /**
   * Holds the get queries that currently have listeners; SQLDelight adds a Query here when its
   * first listener arrives. copyOnWriteList lets that happen while notifyQueries is iterating the
   * list.
   */
  internal val get: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Columns are read by index because the SELECT uses *, so the order must follow the table's
   * column order. Each !! throws if that column holds NULL.
   */
  override fun get(userId: String): Query<DbAchievement> = GetQuery(userId) { cursor ->
    DbAchievement(
      cursor.getString(0)!!,
      cursor.getLong(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getLong(4)!!,
      cursor.getLong(5)!!,
      cursor.getLong(6)!!,
    )
  }

  override fun insert(dbAchievement: DbAchievement) {
    // INSERT OR REPLACE makes a row that clashes on a unique key replace the old row instead of
    // failing.
    driver.execute(1313939254, """
    |INSERT OR REPLACE INTO DbAchievement(
    |    userId,
    |    mIndex,
    |    type,
    |    status,
    |    score,
    |    targetScore,
    |    syncedAt
    |) VALUES (?, ?, ?, ?, ?, ?, ?)
    """.trimMargin(), 7) {
      bindString(1, dbAchievement.userId)
      bindLong(2, dbAchievement.mIndex)
      bindString(3, dbAchievement.type)
      bindString(4, dbAchievement.status)
      bindLong(5, dbAchievement.score)
      bindLong(6, dbAchievement.targetScore)
      bindLong(7, dbAchievement.syncedAt)
    }
    notifyQueries(1313939254) { database.achievementQueries.get }
  }

  /**
   * delete removes all of a user's achievements in one statement; when none exist it changes
   * nothing but still notifies.
   */
  override fun delete(userId: String) {
    driver.execute(1162273320, """DELETE FROM DbAchievement WHERE userId = ?""", 1) {
      bindString(1, userId)
    }
    notifyQueries(1162273320) { database.achievementQueries.get }
  }

  private inner class GetQuery<out T : Any>(
    val userId: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(get, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(-2001613831, """SELECT * FROM DbAchievement WHERE userId = ?""", 1) {
      bindString(1, userId)
    }

    override fun toString(): String = "Achievement.sq:get"
  }
}
