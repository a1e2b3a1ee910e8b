/*
 * Statements for course element summaries: fetch one by id, or insert one row.
 */
package com.m360.mobile.database.attempt

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface CourseElementSummaryQueries : Transacter {
  fun get(id: String): Query<DbCourseElementSummary>

  fun insert(dbCourseElementSummary: DbCourseElementSummary)
}
