/*
 * One stored achievement of a user. syncedAt holds Timestamp milliseconds.
 */
package com.m360.mobile.database.achievement

data class DbAchievement(
  val userId: String,
  val mIndex: Long,
  val type: String,
  val status: String,
  val score: Long,
  val targetScore: Long,
  val syncedAt: Long
)
