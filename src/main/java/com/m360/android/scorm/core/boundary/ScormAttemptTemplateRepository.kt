/*
 * Reads, stores and deletes a course's starting SCORM attempt by course id; LaunchScormInteractor
 * copies it into an attempt that has no stored data yet.
 */
package com.m360.android.scorm.core.boundary

import com.m360.android.scorm.core.entity.ScormAttempt
import com.m360.mobile.util.Either

/** The empty SCORM attempt of a course, kept for offline play. */
interface ScormAttemptTemplateRepository {
    suspend fun getTemplate(courseId: String): Either<ScormAttempt, Throwable>

    suspend fun storeTemplate(template: ScormAttempt): Either<Unit, Throwable>

    suspend fun deleteTemplate(courseId: String): Either<Unit, Throwable>
}
