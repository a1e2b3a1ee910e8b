/*
 * Fetches the platform description and its feature flags with GET requests through the shared HTTP
 * client, decoding each body into a serializable model.
 */
package com.m360.mobile.platform.data.api

import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import kotlinx.serialization.Serializable

class PlatformApi(
    private val ktorClient: HttpClient,
) {
    suspend fun getPlatform(): Either<ApiPlatform, Throwable> = get("platform")

    suspend fun getActiveFeatures(): Either<ApiActiveFeatures, Throwable> = get("platform/features")

    /**
     * reified T lets body<T>() decode into the caller's type. Any exception thrown by the request
     * or by the decoding becomes a Failure.
     */
    private suspend inline fun <reified T> get(path: String): Either<T, Throwable> {
        return try {
            val resultApi =
                ktorClient.request {
                    url(path)
                    method = HttpMethod.Get
                }
            Success(resultApi.body<T>())
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    /**
     * Fields default when they are absent: a missing isPotentialAssessor decodes as false and a
     * missing baseUrl as null.
     */
    @Serializable
    data class ApiPlatform(
        val isPotentialAssessor: Boolean = false,
        val baseUrl: String? = null,
    )

    /**
     * A missing flag decodes as false, so that feature counts as off.
     */
    @Serializable
    data class ApiActiveFeatures(
        val fieldTraining: Boolean = false,
        val pathsEnrollmentPlugin: Boolean = false,
    )
}
