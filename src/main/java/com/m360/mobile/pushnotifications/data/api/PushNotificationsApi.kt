/*
 * Posts the push key to the platform, wrapped in a JSON object with a single batchApiKey field,
 * and reports success or the caught error.
 */
package com.m360.mobile.pushnotifications.data.api

import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import io.ktor.client.HttpClient
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import kotlinx.serialization.Serializable

class PushNotificationsApi(
    private val client: HttpClient,
) {
    suspend fun sendBatchApiKey(batchApiKey: String): Either<Unit, Throwable> {
        return try {
            client.request {
                url("users/batchApiKey")
                setBody(ApiBatchApiKeyBody(batchApiKey))
                method = HttpMethod.Post
            }
            // Any response the client does not throw on counts as success; the response body is
            // never read.
            Success(Unit)
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    @Serializable
    data class ApiBatchApiKeyBody(val batchApiKey: String)
}
