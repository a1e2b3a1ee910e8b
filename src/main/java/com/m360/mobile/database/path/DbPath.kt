/*
 * Row of one path, with its ordered step ids kept in a single text column through the Adapter's
 * stepIdsAdapter.
 */
package com.m360.mobile.database.path

import com.squareup.sqldelight.ColumnAdapter

data class DbPath(
  val id: String,
  val companyId: String,
  val authorId: String,
  val libraryImage: String?,
  val durationValue: Float?,
  val durationUnit: String?,
  val certificateOutlineId: String?,
  val defaultLang: String,
  val sourceLang: String,
  val syncedAt: Long,
  val stepIds: List<String>,
  val mandatoryReplay: Boolean
) {
  class Adapter(
    val stepIdsAdapter: ColumnAdapter<List<String>, String>
  )
}
