/*
 * Fetches the signed-in user's session and path workspaces with GET requests through the injected
 * HttpClient. Both calls share get, which decodes the body into the requested type. Anything
 * thrown, by the request or by decoding, comes back as a Failure rather than propagating.
 */
package com.m360.mobile.workspace.data.api

import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import kotlinx.serialization.Serializable

class WorkspaceApi(
    private val client: HttpClient,
) {
    suspend fun getSessionWorkspace(): Either<ApiSessionWorkspace, Throwable> = get("users/me/workspace/sessions")

    suspend fun getPathWorkspace(): Either<ApiPathWorkspace, Throwable> = get("users/me/workspace/paths")

    /**
     * This function is inline with a reified T so that body can decode into the concrete response
     * class at each call site.
     */
    private suspend inline fun <reified T> get(path: String): Either<T, Throwable> {
        return try {
            val resultApi =
                client.request {
                    url(path)
                    method = HttpMethod.Get
                }
            Success(resultApi.body<T>())
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    /**
     * Fields absent from the JSON decode as empty sets, so a partial answer still yields a
     * complete workspace.
     */
    @Serializable
    data class ApiSessionWorkspace(
        val assigned: Set<String> = emptySet(),
        val completed: Set<String> = emptySet(),
        val openAccess: Set<String> = emptySet(),
        val notActionable: Set<String> = emptySet(),
        val waitList: Set<String> = emptySet(),
    )

    @Serializable
    data class ApiPathWorkspace(
        val assigned: Set<String> = emptySet(),
        val openAccess: Set<String> = emptySet(),
    )
}
