/*
 * Holds one stored company row; syncedAt is a millisecond count.
 */
package com.m360.mobile.database.company

data class DbCompany(
  val id: String,
  val name: String,
  val forceSso: Boolean,
  val salesType: String?,
  val hasCatalog: Boolean,
  val syncedAt: Long
)
