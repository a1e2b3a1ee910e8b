/*
 * Fetches the logged-in user's external links with a GET and returns them decoded, or returns the
 * caught error.
 */
package com.m360.mobile.externallink.data.api

import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import kotlinx.serialization.Serializable

class ExternalLinkApi(
    private val client: HttpClient,
) {
    suspend fun getUserExternalLinks(): Either<List<ApiExternalLink>, Throwable> {
        return try {
            val resultApi =
                client.request {
                    // This is a relative path, so the client must supply the API host.
                    url("users/me/externalLinks")
                    method = HttpMethod.Get
                }
            // body() decodes the JSON into ApiExternalLink items. A decoding error is caught the
            // same way as a network error.
            Success(resultApi.body())
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    @Serializable
    data class ApiExternalLink(val name: String, val url: String)
}
