/*
 * Posts one offline attempt as JSON and wraps the outcome in an Either, with the answer decoded as
 * a generic JSON object.
 */
package com.m360.mobile.offline.data.api

import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Uploads attempts made without network.
 */
class OfflineApi(
    private val client: HttpClient,
) {
    /**
     * Answers the platform's copy of the attempt.
     */
    suspend fun upload(attempt: ApiOfflineAttempt): Either<Any, Throwable> = try {
        // The path is relative, and the response must decode as a JSON object; an array or any
        // other body throws and ends as a Failure.
        Success(client.post("attempts/offline") { setBody(attempt) }.body<JsonObject>())
    } catch (e: Throwable) {
        // Every thrown error, from the request or from decoding, becomes a Failure instead of
        // propagating.
        Failure(e)
    }
}

/**
 * An attempt made offline: its id (prefixed "offline"), course and program session, dates (ISO
 * 8601) and answers.
 */
@Serializable
data class ApiOfflineAttempt(
    val _id: String,
    val course: String,
    val programSession: String? = null,
    val createdAt: String,
    val completedAt: String? = null,
    val answers: List<ApiOfflineAnswer>,
)
