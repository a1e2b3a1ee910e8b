/*
 * Row of one program session, linked to its template by templateId.
 */
package com.m360.mobile.database.program

data class DbProgramSession(
  val id: String,
  val templateId: String,
  val name: String,
  val authorId: String?,
  val companyId: String,
  val startDate: Long,
  val endDate: Long,
  val syncedAt: Long
)
