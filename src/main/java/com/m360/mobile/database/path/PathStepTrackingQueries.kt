/*
 * Step tracking statements scoped by both pathId and learnerId: insert one row, delete a learner's
 * rows for a path, and read them. Reads return DbPathStepTracking or go through a fourteen-column
 * mapper.
 */
package com.m360.mobile.database.path

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface PathStepTrackingQueries : Transacter {
  fun insert(stepTracking: DbPathStepTracking)

  fun delete(pathId: String, learnerId: String)

  fun get(pathId: String, learnerId: String): Query<DbPathStepTracking>

  fun <T : Any> get(pathId: String, learnerId: String, mapper: (
    pathId: String,
    sessionId: String?,
    learnerId: String,
    stepId: String,
    stepType: String,
    status: String,
    progress: Int,
    score: Double?,
    accessibility: String,
    accessibilityAvailableDate: Long?,
    isOptional: Boolean,
    minScore: Double,
    remainingAttempts: Int?,
    result: String?,
  ) -> T): Query<T>
}
