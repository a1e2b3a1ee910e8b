/*
 * Thin HTTP layer for plugin requests. get returns the response body as a JsonElement, and post
 * sends one and reports only whether the call went through. Any exception becomes Failure.
 */
package com.m360.mobile.externalplugin.data.api

import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import kotlinx.serialization.json.JsonElement

class ExternalPluginApi(
    private val client: HttpClient,
) {
    suspend fun get(path: String): Either<JsonElement, Throwable> {
        return try {
            val resultApi =
                client.request {
                    url(path)
                    method = HttpMethod.Get
                }
            // Decoding to JsonElement accepts any JSON shape, so there is no model for the data to
            // mismatch.
            Success(resultApi.body<JsonElement>())
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    suspend fun post(path: String, body: JsonElement): Either<Unit, Throwable> {
        return try {
            client.request {
                url(path)
                setBody(body)
                method = HttpMethod.Post
            }
            // The response body is never read. Any response that does not throw counts as success.
            Success(Unit)
        } catch (e: Throwable) {
            Failure(e)
        }
    }
}
