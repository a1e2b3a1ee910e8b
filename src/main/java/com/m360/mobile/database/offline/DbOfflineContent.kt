/*
 * Row of one offline content item. Its two list columns become text through the Adapter's
 * converters.
 */
package com.m360.mobile.database.offline

import com.squareup.sqldelight.ColumnAdapter

data class DbOfflineContent(
  val id: String,
  val type: String,
  val dependencies: List<String>,
  val downloadedBy: List<String>
) {
  class Adapter(
    val dependenciesAdapter: ColumnAdapter<List<String>, String>,
    val downloadedByAdapter: ColumnAdapter<List<String>, String>
  )
}
