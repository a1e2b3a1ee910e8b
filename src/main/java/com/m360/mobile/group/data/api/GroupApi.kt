/*
 * Fetches one group with a GET on the path groups/{id}, relative to the injected Ktor client's
 * base URL, and decodes the body into ApiGroup.
 */
package com.m360.mobile.group.data.api

import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import kotlin.coroutines.cancellation.CancellationException

class GroupApi(
    private val client: HttpClient,
) {
    suspend fun getGroup(groupId: String): Either<ApiGroup, Throwable> {
        return try {
            val resultApi =
                client.request {
                    url("groups/$groupId")
                    method = HttpMethod.Get
                }
            Success(resultApi.body())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Failure(e)
        }
    }
}
