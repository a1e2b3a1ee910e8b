/*
 * Adapts ScormApi to ScormAttemptRepository. Every request runs inside call, which returns a
 * thrown exception as a Failure, and API records become ScormAttempt through toModel.
 */
package com.m360.android.scorm.data.api

import com.m360.android.scorm.core.boundary.ScormAttemptRepository
import com.m360.android.scorm.core.entity.ScormAttempt
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import javax.inject.Inject

/** SCORM attempts played online, read from and saved to the platform. */
class NetworkScormAttemptRepository @Inject constructor(
    private val scormApi: ScormApi,
) : ScormAttemptRepository {

    override suspend fun getScormAttempt(attemptId: String) = call { scormApi.getScormAttempt(attemptId).toModel() }

    /**
     * Not part of ScormAttemptRepository, so callers need this concrete class to read a course's
     * template.
     */
    suspend fun getScormAttemptTemplate(courseId: String) = call { scormApi.getScormAttemptTemplate(courseId).toModel() }

    override suspend fun updateScormAttempt(attemptId: String, scormAttempt: ScormAttempt) = call {
        // Data that is not a JSON object makes the cast throw, and call returns that as a Failure.
        scormApi.updateScormAttempt(attemptId, Json.parseToJsonElement(scormAttempt.data) as JsonObject)
    }

    override suspend fun updateLastActivity(attemptId: String, activityId: String) = call {
        scormApi.updateLastActivity(attemptId, activityId)
    }

    /**
     * Cancellation is rethrown so the coroutine still stops; inline lets the block call suspend
     * functions.
     */
    private inline fun <T> call(block: () -> T): Either<T, Throwable> = try {
        Success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Failure(e)
    }
}

/**
 * The API's mediaId becomes packageId, and data is kept as its JSON text.
 */
private fun ApiScormAttempt.toModel() = ScormAttempt(
    courseId = courseId,
    launchPath = launchPath,
    data = data.toString(),
    lastActivityId = lastActivityId,
    packageId = mediaId,
)
