/*
 * A certificate outline stored under the id of the path it belongs to.
 */
package com.m360.mobile.database.certificate

data class DbCertificateOutline(
  val pathId: String,
  val id: String,
  val name: String,
  val description: String,
  val image: String?,
  val syncedAt: Long
)
