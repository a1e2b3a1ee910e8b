/*
 * Row of one session of a path, tied to it by pathId. It holds schedule dates as Long values,
 * languages, registration flags and remaining seats, which may be null.
 */
package com.m360.mobile.database.path

data class DbPathSession(
  val pathId: String,
  val id: String,
  val groupId: String,
  val runningStatus: String,
  val startDate: Long,
  val endDate: Long?,
  val defaultLang: String,
  val sourceLang: String,
  val syncedAt: Long,
  val registrationRequest: String?,
  val hasPendingRegistrationRequest: Boolean,
  val hasDeclinedRegistrationRequest: Boolean,
  val isEnrolled: Boolean,
  val isInCatalog: Boolean,
  val isMostRelevant: Boolean,
  val remainingSeats: Long?
)
