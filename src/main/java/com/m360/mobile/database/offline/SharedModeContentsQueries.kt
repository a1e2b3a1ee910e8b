/*
 * Queries for the shared-mode contents rows by company id. Reads come back either as rows or
 * through a mapper that takes the columns in order, and insert writes a complete row.
 */
package com.m360.mobile.database.offline

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface SharedModeContentsQueries : Transacter {
  fun getAll(): Query<DbSharedModeContents>

  fun <T : Any> getAll(mapper: (
    companyId: String,
    visibleUserIds: List<String>,
    visibleGroupIds: List<String>,
    visibleProgramSessionIds: List<String>,
    visibleCourseIds: List<String>,
    allProgramSessionIds: List<String>,
    allCourseIds: List<String>,
    syncedAt: Long,
  ) -> T): Query<T>

  fun get(companyId: String): Query<DbSharedModeContents>

  fun <T : Any> get(companyId: String, mapper: (
    companyId: String,
    visibleUserIds: List<String>,
    visibleGroupIds: List<String>,
    visibleProgramSessionIds: List<String>,
    visibleCourseIds: List<String>,
    allProgramSessionIds: List<String>,
    allCourseIds: List<String>,
    syncedAt: Long,
  ) -> T): Query<T>

  /**
   * The DAO deletes a company's row before inserting it again, inside one transaction.
   */
  fun insert(DbSharedModeContents: DbSharedModeContents)

  /**
   * Removing a company's contents also removes its DbSharedModeCourse and DbSharedModeSession rows.
   */
  fun delete(companyId: String)
}
