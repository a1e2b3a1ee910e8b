/*
 * Declares the group table's statements: insert one DbGroup, fetch one group by id, or fetch
 * several by a collection of ids, each read also taking a syncedAt value. Each read comes in two
 * forms. One returns DbGroup, and the other hands the thirteen columns to a caller's mapper so
 * another type can be built without an intermediate DbGroup.
 */
package com.m360.mobile.database.group

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface GroupQueries : Transacter {
  fun insert(DbGroup: DbGroup)

  /**
   * Only rows synced after syncedAt are returned.
   */
  fun getGroup(id: String, syncedAt: Long): Query<DbGroup>

  fun <T : Any> getGroup(id: String, syncedAt: Long, mapper: (
    id: String,
    parentGroupId: String?,
    name: String,
    companyId: String,
    ownerId: String?,
    learnerIds: List<String>?,
    groupAdminIds: List<String>?,
    allAdminIds: List<String>?,
    coachIds: List<String>?,
    authorIds: List<String>?,
    message: String?,
    syncedAt: Long,
    type: String,
  ) -> T): Query<T>

  fun getGroups(id: Collection<String>, syncedAt: Long): Query<DbGroup>

  fun <T : Any> getGroups(id: Collection<String>, syncedAt: Long, mapper: (
    id: String,
    parentGroupId: String?,
    name: String,
    companyId: String,
    ownerId: String?,
    learnerIds: List<String>?,
    groupAdminIds: List<String>?,
    allAdminIds: List<String>?,
    coachIds: List<String>?,
    authorIds: List<String>?,
    message: String?,
    syncedAt: Long,
    type: String,
  ) -> T): Query<T>
}
