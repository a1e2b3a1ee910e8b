/*
 * Declares the course table's statements: get reads rows by id, and insert writes one row.
 */
package com.m360.mobile.database.course

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface CourseQueries : Transacter {
  fun get(id: String): Query<DbCourse>

  fun insert(dbCourse: DbCourse)
}
