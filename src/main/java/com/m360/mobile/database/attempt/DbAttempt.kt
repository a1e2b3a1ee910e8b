/*
 * One stored attempt row. Its two list columns need converters, supplied through Adapter when the
 * database is built.
 */
package com.m360.mobile.database.attempt

import com.squareup.sqldelight.ColumnAdapter

data class DbAttempt(
  val id: String,
  val createdAt: Long,
  val authorId: String,
  val courseId: String,
  val sessionId: String?,
  val courseElementIds: List<String>,
  val progress: Long,
  val lastPlayedElementId: String?,
  val onlineGlobalTime: Long?,
  val offlineTimelogs: List<String>,
  val result: String?,
  val isFinished: Boolean,
  val isUploaded: Boolean,
  val syncedAt: Long,
  val language: String?,
  val trainingName: String?
) {
  /**
   * Each ColumnAdapter turns a List<String> into one String column value and back, so ids and
   * timelogs are each stored as a single text field.
   */
  class Adapter(
    val courseElementIdsAdapter: ColumnAdapter<List<String>, String>,
    val offlineTimelogsAdapter: ColumnAdapter<List<String>, String>
  )
}
