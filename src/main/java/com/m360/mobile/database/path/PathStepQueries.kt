/*
 * Statements for the steps of a path: insert one DbPathStep, and read all steps with a given
 * pathId. Reads return DbPathStep or go through a mapper that gets the nineteen columns in the
 * row's order.
 */
package com.m360.mobile.database.path

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface PathStepQueries : Transacter {
  fun insert(step: DbPathStep)

  fun get(pathId: String): Query<DbPathStep>

  fun <T : Any> get(pathId: String, mapper: (
    pathId: String,
    id: String,
    type: String,
    name: String,
    description: String?,
    authorId: String?,
    isOptional: Boolean,
    availabilityMode: String?,
    availabilityRelativeDateValue: Int?,
    availabilityRelativeDateUnit: String?,
    minScore: Double?,
    isAutoRegistrationEnabled: Boolean?,
    isSelfRegistrationEnabled: Boolean?,
    selfRegistrationDelayValue: Int?,
    selfRegistrationDelayUnit: String?,
    dueDateValue: Int?,
    dueDateUnit: String?,
    minTime: Int?,
    maxTime: Int?,
  ) -> T): Query<T>
}
