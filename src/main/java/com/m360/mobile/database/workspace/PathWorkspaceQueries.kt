/*
 * Path workspace queries, read by user id. As a Transacter, several calls can share one
 * transaction.
 */
package com.m360.mobile.database.workspace

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface PathWorkspaceQueries : Transacter {
  fun insert(workspace: DbPathWorkspace)

  fun get(userId: String): Query<DbPathWorkspace>

  fun <T : Any> get(userId: String, mapper: (
    userId: String,
    assigned: Set<String>,
    openAccess: Set<String>,
    syncedAt: Long,
  ) -> T): Query<T>
}
