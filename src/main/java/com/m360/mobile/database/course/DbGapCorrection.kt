/*
 * Holds one gap of a fill-the-gaps correction, tied to its question by courseElementId, with
 * gapIndex giving its position.
 */
package com.m360.mobile.database.course

import com.squareup.sqldelight.ColumnAdapter

data class DbGapCorrection(
  val courseElementId: String,
  val gapIndex: Int?,
  val solution: String?,
  val alternativeSolutions: List<String>
) {
  class Adapter(
    val alternativeSolutionsAdapter: ColumnAdapter<List<String>, String>
  )
}
