/*
 * A course element's id, type name and optional name, stored as one row.
 */
package com.m360.mobile.database.attempt

data class DbCourseElementSummary(
  val id: String,
  val type: String,
  val name: String?
)
