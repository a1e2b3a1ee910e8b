/*
 * Statements for offline content rows: list all, read or delete one by id, and insert one.
 */
package com.m360.mobile.database.offline

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface OfflineContentQueries : Transacter {
  fun getAll(): Query<DbOfflineContent>

  fun get(id: String): Query<DbOfflineContent>

  fun insert(dbOfflineContent: DbOfflineContent)

  fun delete(id: String)
}
