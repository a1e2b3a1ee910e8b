package com.m360.mobile.database.path

import com.squareup.sqldelight.ColumnAdapter

/**
A tracking of learner. It indicates what path the learner has started, what progress they have made.
 */
data class DbPathTracking(
  /**
  The id of the path in M360.
   */
  val pathId: String,
  /**
  The id of the session if the path is part of one.
   */
  val sessionId: String?,
  /**
  The id of the learner in M360
   */
  val learnerId: String,
  /**
  The status of the learner's progression for this path.
   */
  val status: String,
  /**
  When 'true', the learner is enrolled in the path.
   */
  val isEnrolled: Boolean,
  /**
  When 'true', the enrollment was made by the learner.
   */
  val isSelfEnrolled: Boolean,
  /**
  The progress of the path for the learner.
   */
  val progress: Long,
  /**
  The uid of the certification, if any.
   */
  val certificationUid: Long?,
  /**
  Last time the learner's progression was synced.
   */
  val syncedAt: Long,
  /**
  The ids of the step trackings of this path.
   */
  val stepTrackingIds: List<String>
) {
  /**
   * trimMargin strips each line's indent through '|' and the blank first and last lines, leaving
   * one field per line; stepTrackingIds prints like [a, b].
   */
  override fun toString(): String = """
  |DbPathTracking [
  |  pathId: $pathId
  |  sessionId: $sessionId
  |  learnerId: $learnerId
  |  status: $status
  |  isEnrolled: $isEnrolled
  |  isSelfEnrolled: $isSelfEnrolled
  |  progress: $progress
  |  certificationUid: $certificationUid
  |  syncedAt: $syncedAt
  |  stepTrackingIds: $stepTrackingIds
  |]
  """.trimMargin()

  /**
   * stepTrackingIds is stored as one String column through this adapter; any change to its
   * encoding must still read rows already stored.
   */
  class Adapter(
    public val stepTrackingIdsAdapter: ColumnAdapter<List<String>, String>
  )
}
