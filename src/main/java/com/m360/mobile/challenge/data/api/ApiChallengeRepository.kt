/*
 * Fetches a challenge over HTTP with Ktor, decodes the body into ApiChallenge and maps its string
 * ids to typed Ids. Any exception thrown by the request, the decoding or the mapping comes back as
 * a Failure instead of propagating.
 */
package com.m360.mobile.challenge.data.api

import com.m360.mobile.challenge.core.boundary.ChallengeRepository
import com.m360.mobile.challenge.core.model.Challenge
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.toId
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import kotlinx.serialization.Serializable

/**
 * Reads a challenge from the API (`GET challenges/{id}`).
 */
class ApiChallengeRepository(
    private val client: HttpClient,
) : ChallengeRepository {

    override suspend fun getChallenge(id: Id<Challenge>): Either<Challenge, Throwable> = try {
        val apiChallenge: ApiChallenge = client.get("challenges/${id.raw}").body()
        Success(
            Challenge(
                id = apiChallenge._id.toId(),
                courseId = apiChallenge.course.toId(),
                challengerId = apiChallenge.challenger.toId(),
                opponentId = apiChallenge.opponent?.toId(),
            )
        )
    } catch (e: Throwable) {
        Failure(e)
    }
}

/**
 * Property names follow the JSON keys, which is why _id keeps its underscore.
 */
@Serializable
internal data class ApiChallenge(
    val _id: String,
    val course: String,
    val challenger: String,
    val opponent: String? = null,
)
