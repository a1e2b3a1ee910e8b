/*
 * Describes one program session row for a company, with user and group ID lists and a nullable
 * offline time.
 */
package com.m360.mobile.database.offline

import com.squareup.sqldelight.ColumnAdapter

data class DbSharedModeSession(
    val companyId: String,
    val id: String,
    val userIds: List<String>,
    val groupIds: List<String>,
    val offlinedAt: Long?
) {

    override fun toString(): String = """
  |DbSharedModeSession [
  |  companyId: $companyId
  |  id: $id
  |  userIds: $userIds
  |  groupIds: $groupIds
  |  offlinedAt: $offlinedAt
  |]
  """.trimMargin()

    /**
     * Each list column gets its own adapter, which converts a List<String> to and from the stored
     * String.
     */
    class Adapter(
        val userIdsAdapter: ColumnAdapter<List<String>, String>,
        val groupIdsAdapter: ColumnAdapter<List<String>, String>
    )
}
