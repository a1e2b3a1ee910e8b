/*
 * Holds one company's shared-mode snapshot as a database row, with visible and full ID lists for
 * users, groups, program sessions and courses, plus a sync time. The nested Adapter gives each
 * list field its own column adapter, which converts a List<String> to and from a stored String.
 */
package com.m360.mobile.database.offline

import com.squareup.sqldelight.ColumnAdapter

data class DbSharedModeContents(
    val companyId: String,
    val visibleUserIds: List<String>,
    val visibleGroupIds: List<String>,
    val visibleProgramSessionIds: List<String>,
    val visibleCourseIds: List<String>,
    val allProgramSessionIds: List<String>,
    val allCourseIds: List<String>,
    val syncedAt: Long
) {

    /**
     * Prints each field on its own line; trimMargin removes the leading whitespace and the pipe
     * before each line.
     */
    override fun toString(): String = """
  |DbSharedModeContents [
  |  companyId: $companyId
  |  visibleUserIds: $visibleUserIds
  |  visibleGroupIds: $visibleGroupIds
  |  visibleProgramSessionIds: $visibleProgramSessionIds
  |  visibleCourseIds: $visibleCourseIds
  |  allProgramSessionIds: $allProgramSessionIds
  |  allCourseIds: $allCourseIds
  |  syncedAt: $syncedAt
  |]
  """.trimMargin()

    class Adapter(
        val visibleUserIdsAdapter: ColumnAdapter<List<String>, String>,
        val visibleGroupIdsAdapter: ColumnAdapter<List<String>, String>,
        val visibleProgramSessionIdsAdapter: ColumnAdapter<List<String>, String>,
        val visibleCourseIdsAdapter: ColumnAdapter<List<String>, String>,
        val allProgramSessionIdsAdapter: ColumnAdapter<List<String>, String>,
        val allCourseIdsAdapter: ColumnAdapter<List<String>, String>,
    )
}
