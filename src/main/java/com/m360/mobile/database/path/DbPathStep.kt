/*
 * Row of one step in a path: its type, optionality and minimum score. Its availability,
 * registration and due-date rules are each split into a value column and a unit column.
 */
package com.m360.mobile.database.path

data class DbPathStep(
  val pathId: String,
  val id: String,
  val type: String,
  val name: String,
  val description: String?,
  val authorId: String?,
  val isOptional: Boolean,
  val availabilityMode: String?,
  val availabilityRelativeDateValue: Int?,
  val availabilityRelativeDateUnit: String?,
  val minScore: Double?,
  val isAutoRegistrationEnabled: Boolean?,
  val isSelfRegistrationEnabled: Boolean?,
  val selfRegistrationDelayValue: Int?,
  val selfRegistrationDelayUnit: String?,
  val dueDateValue: Int?,
  val dueDateUnit: String?,
  val minTime: Int?,
  val maxTime: Int?
)
