/*
 * Session workspace queries: a full row write, reads by user id, and updates of some set columns
 * that take no syncedAt.
 */
package com.m360.mobile.database.workspace

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface SessionWorkspaceQueries : Transacter {
  fun get(userId: String): Query<DbSessionWorkspace>

  fun <T : Any> get(userId: String, mapper: (
    userId: String,
    assigned: Set<String>,
    openAccess: Set<String>,
    completed: Set<String>,
    notActionable: Set<String>,
    waitList: Set<String>,
    syncedAt: Long,
  ) -> T): Query<T>

  /**
   * The parameter order differs from DbSessionWorkspace (completed comes before openAccess), so
   * pass arguments by name.
   */
  fun insertOrReplace(
    userId: String,
    assigned: Set<String>,
    completed: Set<String>,
    openAccess: Set<String>,
    notActionable: Set<String>,
    waitList: Set<String>,
    syncedAt: Long,
  )

  /**
   * userId comes last here, after the sets.
   */
  fun updateSessionStates(
    assigned: Set<String>,
    openAccess: Set<String>,
    waitList: Set<String>,
    userId: String,
  )

  fun updateCompleted(completed: Set<String>, userId: String)

  fun updateOpenAccess(openAccess: Set<String>, userId: String)
}
