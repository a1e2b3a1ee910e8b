/*
 * One stored classroom slot row. going is kept as text so it can hold true, false or null. The
 * media and team id lists go through Adapter.
 */
package com.m360.mobile.database.classroom

import com.squareup.sqldelight.ColumnAdapter

data class DbClassroomSlot(
  val id: String,
  val attendanceSheetId: String?,
  val attendanceSheetUserCanCheckIn: Boolean,
  val classroomId: String,
  val sessionId: String?,
  val startDate: Long,
  val endDate: Long,
  val isFull: Boolean,
  val isVirtual: Boolean,
  val location: String,
  val maxCapacity: Long?,
  val mediaIds: List<String>,
  val message: String?,
  val name: String,
  val registeredUserCount: Long,
  val status: String,
  val teamIds: List<String>,
  val syncedAt: Long,
  val going: String?
) {
  /**
   * Both converters map a List<String> to a single String column and back.
   */
  class Adapter(
    val mediaIdsAdapter: ColumnAdapter<List<String>, String>,
    val teamIdsAdapter: ColumnAdapter<List<String>, String>
  )
}
