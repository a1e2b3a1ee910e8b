/*
 * Row shape of a group: its ids, name, owning company and one user-id list per role, plus sync
 * time and type.
 */
package com.m360.mobile.database.group

import com.squareup.sqldelight.ColumnAdapter

data class DbGroup(
  val id: String,
  val parentGroupId: String?,
  val name: String,
  val companyId: String,
  val ownerId: String?,
  val learnerIds: List<String>?,
  val groupAdminIds: List<String>?,
  val allAdminIds: List<String>?,
  val coachIds: List<String>?,
  val authorIds: List<String>?,
  val message: String?,
  val syncedAt: Long,
  val type: String
) {
  /**
   * SQL keeps the five list columns as String. SqlDelight uses these adapters to convert each
   * column between List<String> and its text form.
   */
  class Adapter(
    val learnerIdsAdapter: ColumnAdapter<List<String>, String>,
    val groupAdminIdsAdapter: ColumnAdapter<List<String>, String>,
    val allAdminIdsAdapter: ColumnAdapter<List<String>, String>,
    val coachIdsAdapter: ColumnAdapter<List<String>, String>,
    val authorIdsAdapter: ColumnAdapter<List<String>, String>
  )
}
