/*
 * Describes one course row for a company, with its group IDs and a nullable offline time; the
 * Adapter maps groupIds between a List<String> and a stored String.
 */
package com.m360.mobile.database.offline

import com.squareup.sqldelight.ColumnAdapter

data class DbSharedModeCourse(
    val companyId: String,
    val id: String,
    val groupIds: List<String>,
    val offlinedAt: Long?
) {

    override fun toString(): String = """
  |DbSharedModeCourse [
  |  companyId: $companyId
  |  id: $id
  |  groupIds: $groupIds
  |  offlinedAt: $offlinedAt
  |]
  """.trimMargin()

    class Adapter(val groupIdsAdapter: ColumnAdapter<List<String>, String>,)
}
