/*
 * One learner's record for one step of a path: status, progress, score, accessibility and
 * remaining attempts. sessionId may be null.
 */
package com.m360.mobile.database.path

data class DbPathStepTracking(
  val pathId: String,
  val sessionId: String?,
  val learnerId: String,
  val stepId: String,
  val stepType: String,
  val status: String,
  val progress: Int,
  val score: Double?,
  val accessibility: String,
  val accessibilityAvailableDate: Long?,
  val isOptional: Boolean,
  val minScore: Double,
  val remainingAttempts: Int?,
  val result: String?
)
