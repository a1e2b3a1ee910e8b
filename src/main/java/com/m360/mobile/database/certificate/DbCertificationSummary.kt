/*
 * A certification summary row keyed by uid, with an optional deliveryDate.
 */
package com.m360.mobile.database.certificate

data class DbCertificationSummary(
  val id: String,
  val name: String,
  val description: String,
  val uid: Long,
  val downloadUrl: String,
  val syncedAt: Long,
  val deliveryDate: Long?
)
