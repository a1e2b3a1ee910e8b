/*
 * Statements for the achievement table, all keyed by user id: read a user's rows, insert one row,
 * or delete all of that user's rows.
 */
package com.m360.mobile.database.achievement

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface AchievementQueries : Transacter {
  fun get(userId: String): Query<DbAchievement>

  fun insert(dbAchievement: DbAchievement)

  fun delete(userId: String)
}
