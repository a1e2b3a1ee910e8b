/*
 * Holds one stored course row with every column of the course table. The three List fields are
 * saved as strings through the ColumnAdapter instances that Adapter bundles. skills is non-null
 * and always goes through its adapter, while elementIds and availableTranslations may be null and
 * then stay NULL in the table.
 */
package com.m360.mobile.database.course

import com.squareup.sqldelight.ColumnAdapter

data class DbCourse(
  val id: String,
  val companyId: String,
  val authorId: String?,
  val name: String,
  val description: String,
  val mainMediaId: String?,
  val elementIds: List<String>?,
  val externalContentPlatform: String?,
  val externalContentLaunchUrl: String?,
  val isScorm: Boolean,
  val isScormMobileFriendly: Boolean,
  val durationValue: Double?,
  val durationUnit: String?,
  val statsSuccess: Double?,
  val statsViews: Long?,
  val statsMedianTime: Double?,
  val skills: List<String>,
  val offlinedAt: Long?,
  val isSocialEnabled: Boolean,
  val canBeOffline: Boolean,
  val currentLanguage: String,
  val defaultLanguage: String,
  val availableTranslations: List<String>?,
  val syncedAt: Long
) {
  class Adapter(
    val elementIdsAdapter: ColumnAdapter<List<String>, String>,
    val skillsAdapter: ColumnAdapter<List<String>, String>,
    val availableTranslationsAdapter: ColumnAdapter<List<String>, String>
  )
}
