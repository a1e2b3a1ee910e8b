/*
 * A stored attempt options row. Enums are kept as names, minTime and maxTime as whole
 * milliseconds, and id holds the attempt context key.
 */
package com.m360.mobile.database.attempt

data class DbAttemptOptions(
  val id: String,
  val syncedAt: Long,
  val remainingAttempts: Int?,
  val showCorrection: String,
  val showForum: String,
  val blockPrematureExit: Boolean,
  val answerOpenQuestions: Boolean,
  val minTime: Long,
  val maxTime: Long,
  val minScore: Double
)
