/*
 * Makes the platform's SCORM requests with the injected Ktor client. Attempts and templates are
 * read as ApiScormAttempt, and data or the last activity is written with JSON PUT bodies.
 */
package com.m360.android.scorm.data.api

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject
import javax.inject.Inject

/** The platform's SCORM run-time data of attempts, and the empty attempt of a SCORM course. */
class ScormApi @Inject constructor(
    private val client: HttpClient,
) {
    /**
     * Any request or decoding exception propagates to the caller.
     */
    suspend fun getScormAttempt(attemptId: String): ApiScormAttempt = client.get("scorm/attempts/$attemptId").body()

    suspend fun getScormAttemptTemplate(courseId: String): ApiScormAttempt =
        client.get("scorm/courses/$courseId/template").body()

    suspend fun updateScormAttempt(attemptId: String, data: JsonObject) {
        client.put("scorm/attempts/$attemptId") {
            contentType(ContentType.Application.Json)
            // The cmi object is sent wrapped under a data key, not as the top-level body.
            setBody(ApiScormData(data))
        }
    }

    suspend fun updateLastActivity(attemptId: String, activityId: String) {
        client.put("scorm/attempts/$attemptId/lastActivity") {
            contentType(ContentType.Application.Json)
            // The id is sent as a one-field object under activityId.
            setBody(ApiScormLastActivity(activityId))
        }
    }
}

/**
 * A response without data decodes to an empty cmi object, and an absent lastActivityId or mediaId
 * decodes to null.
 */
@Serializable
data class ApiScormAttempt(
    val courseId: String,
    val launchPath: String,
    val data: JsonObject = JsonObject(emptyMap()),
    val lastActivityId: String? = null,
    val mediaId: String? = null,
)

@Serializable
data class ApiScormData(val data: JsonObject)

@Serializable
data class ApiScormLastActivity(val activityId: String)
