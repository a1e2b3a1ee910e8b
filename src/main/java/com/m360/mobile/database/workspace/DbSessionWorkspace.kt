/*
 * One user's session workspace row: five id sets that sort sessions by state, plus the sync time
 * in milliseconds.
 */
package com.m360.mobile.database.workspace

import com.squareup.sqldelight.ColumnAdapter

data class DbSessionWorkspace(
  val userId: String,
  val assigned: Set<String>,
  val openAccess: Set<String>,
  val completed: Set<String>,
  val notActionable: Set<String>,
  val waitList: Set<String>,
  val syncedAt: Long
) {
  /**
   * One adapter per set column, each turning a Set<String> into the text stored in that column.
   */
  class Adapter(
    val assignedAdapter: ColumnAdapter<Set<String>, String>,
    val openAccessAdapter: ColumnAdapter<Set<String>, String>,
    val completedAdapter: ColumnAdapter<Set<String>, String>,
    val notActionableAdapter: ColumnAdapter<Set<String>, String>,
    val waitListAdapter: ColumnAdapter<Set<String>, String>
  )
}
