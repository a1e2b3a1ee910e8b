/*
 * Holds one account user row in the types stored in the database: ids are raw strings, hashVersion
 * is an Int code and syncedAt is a Long. The two group id lists need column adapters, which
 * Adapter supplies.
 */
package com.m360.mobile.database.account

import com.squareup.sqldelight.ColumnAdapter

data class DbAccountUser(
  val id: String,
  val mail: String,
  val name: String,
  val companyId: String,
  val groupIds: List<String>,
  val administratedGroupIds: List<String>,
  val bCrypt: String,
  val hashVersion: Int,
  val hasDefaultPassword: Boolean,
  val isFromSso: Boolean,
  val username: String?,
  val noEmail: Boolean,
  val syncedAt: Long,
  val lcaGroupId: String?
) {
  /**
   * trimMargin strips everything up to each leading pipe, so the output is one field per line
   * under a header.
   */
  override fun toString(): String = """
  |DbAccountUser [
  |  id: $id
  |  mail: $mail
  |  name: $name
  |  companyId: $companyId
  |  groupIds: $groupIds
  |  administratedGroupIds: $administratedGroupIds
  |  bCrypt: $bCrypt
  |  hashVersion: $hashVersion
  |  hasDefaultPassword: $hasDefaultPassword
  |  isFromSso: $isFromSso
  |  username: $username
  |  noEmail: $noEmail
  |  syncedAt: $syncedAt
  |  lcaGroupId: $lcaGroupId
  |]
  """.trimMargin()

  /**
   * Groups the adapters for the only two columns that are not stored as plain values: each one
   * converts a List of ids to and from a single String.
   */
  class Adapter(
    val groupIdsAdapter: ColumnAdapter<List<String>, String>,
    val administratedGroupIdsAdapter: ColumnAdapter<List<String>, String>
  )
}
