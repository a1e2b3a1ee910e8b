/*
 * Row of one program template; duration is split into an optional value and an optional unit.
 */
package com.m360.mobile.database.program

data class DbProgramTemplate(
  val id: String,
  val name: String,
  val authorId: String?,
  val companyId: String,
  val durationValue: Float?,
  val durationUnit: String?,
  val syncedAt: Long
)
