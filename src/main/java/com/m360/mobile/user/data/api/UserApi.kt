/*
 * Calls the user endpoints: a POST that looks users up by id, and a PUT that updates the logged-in
 * user. Both send a serializable body and decode the answer into ApiUser values. Exceptions come
 * back as Failure instead of being thrown.
 */
package com.m360.mobile.user.data.api

import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.Serializable

class UserApi(
    private val client: HttpClient,
) {
    /**
     * The ids travel in the request body, under userIds, not in the address.
     */
    suspend fun getUsers(userIds: Set<String>): Either<List<ApiUser>, Throwable> {
        return try {
            val resultApi =
                client.request {
                    url("users/byIds")
                    setBody(ApiUserIdsBody(userIds))
                    method = HttpMethod.Post
                }
            Success(resultApi.body())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    /**
     * Changes the logged-in user's profile; the fields left null are kept as they are. picture and
     * banner are the ids of uploaded medias.
     */
    suspend fun updateMe(body: ApiUserUpdateBody): Either<ApiUser, Throwable> {
        return try {
            val resultApi =
                client.request {
                    url("users/me")
                    setBody(body)
                    method = HttpMethod.Put
                }
            Success(resultApi.body())
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    @Serializable
    data class ApiUserIdsBody(val userIds: Set<String>)

    /**
     * Every field defaults to null, so a body can carry only the fields to change. updatePicture
     * relies on this to send a single id.
     */
    @Serializable
    data class ApiUserUpdateBody(
        val firstName: String? = null,
        val lastName: String? = null,
        val biography: String? = null,
        val organisationName: String? = null,
        val job: String? = null,
        val phone: String? = null,
        val linkedInLink: String? = null,
        val twitterLink: String? = null,
        val picture: String? = null,
        val banner: String? = null,
    )
}
