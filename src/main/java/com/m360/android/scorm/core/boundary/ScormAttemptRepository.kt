/*
 * Reads and writes the cmi data of one attempt by its id, each result an Either holding the value
 * or a Throwable.
 */
package com.m360.android.scorm.core.boundary

import com.m360.android.scorm.core.entity.ScormAttempt
import com.m360.mobile.util.Either

interface ScormAttemptRepository {
    suspend fun getScormAttempt(attemptId: String): Either<ScormAttempt, Throwable>

    /**
     * Replaces the attempt's whole stored record with the one given.
     */
    suspend fun updateScormAttempt(attemptId: String, scormAttempt: ScormAttempt): Either<Unit, Throwable>

    suspend fun updateLastActivity(attemptId: String, activityId: String): Either<Unit, Throwable>
}
