/*
 * Posts an event's name and string properties to the passback endpoint, catching every exception
 * into a Failure.
 */
package com.m360.mobile.analytics.data.api

import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import com.m360.mobile.util.network.UrlConfig
import io.ktor.client.HttpClient
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import kotlinx.serialization.Serializable

class PassbackAnalyticsApi(
    private val client: HttpClient,
    private val urlConfig: UrlConfig,
) {
    suspend fun postEvent(name: String, properties: Map<String, String>): Either<Unit, Throwable> {
        return try {
            client.request {
                // The base from getPassbackUrl is concatenated with "events" as is, so it must
                // already end with the path separator.
                url("${urlConfig.getPassbackUrl()}events")
                setBody(ApiPassbackEvent(name, properties))
                method = HttpMethod.Post
            }
            // Success only means the request call did not throw; no response content is read.
            Success(Unit)
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    @Serializable
    data class ApiPassbackEvent(
        val name: String,
        val properties: Map<String, String>,
    )
}
