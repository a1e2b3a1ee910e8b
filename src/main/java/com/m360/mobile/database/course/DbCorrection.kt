/*
 * Holds one stored correction. Its three list columns are kept as single strings in the table, and
 * Adapter bundles the converters that turn each list into its string and back.
 */
package com.m360.mobile.database.course

import com.squareup.sqldelight.ColumnAdapter

data class DbCorrection(
  val questionId: String,
  val explanation: String,
  val trueFalseCorrection: Boolean?,
  val areaCorrection: String?,
  val multichoiceCorrection: List<String>?,
  val linkerCorrection: List<String>?,
  val orderCorrection: List<String>?,
  val syncedAt: Long
) {
  class Adapter(
    val multichoiceCorrectionAdapter: ColumnAdapter<List<String>, String>,
    val linkerCorrectionAdapter: ColumnAdapter<List<String>, String>,
    val orderCorrectionAdapter: ColumnAdapter<List<String>, String>
  )
}
