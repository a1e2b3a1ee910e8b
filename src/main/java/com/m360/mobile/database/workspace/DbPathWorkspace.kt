/*
 * One user's path workspace row: two id sets plus the sync time in milliseconds, with the adapters
 * for the set columns.
 */
package com.m360.mobile.database.workspace

import com.squareup.sqldelight.ColumnAdapter

data class DbPathWorkspace(
  val userId: String,
  val assigned: Set<String>,
  val openAccess: Set<String>,
  val syncedAt: Long
) {
  class Adapter(
    val assignedAdapter: ColumnAdapter<Set<String>, String>,
    val openAccessAdapter: ColumnAdapter<Set<String>, String>
  )
}
