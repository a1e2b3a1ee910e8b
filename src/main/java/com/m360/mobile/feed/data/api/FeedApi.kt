/*
 * Wraps the feed HTTP endpoints so they return Either instead of throwing. getFeed reads one feed
 * and setLiked adds or removes a like on one item. Each request runs through call, which turns any
 * error into Failure but lets coroutine cancellation propagate.
 */
package com.m360.mobile.feed.data.api

import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import kotlin.coroutines.cancellation.CancellationException

class FeedApi(private val client: HttpClient) {

    internal suspend fun getFeed(groupId: String?, userId: String?): Either<ApiFeed, Throwable> = call {
        client.get("feed") {
            // A null id leaves its parameter out, so getFeed(null, null) asks for the feed with no
            // filter.
            groupId?.let { parameter("group", it) }
            userId?.let { parameter("user", it) }
        }.body()
    }

    internal suspend fun setLiked(itemId: String, isLiked: Boolean): Either<ApiFeedLikes, Throwable> = call {
        if (isLiked) client.post("feed/$itemId/like").body() else client.delete("feed/$itemId/like").body()
    }

    private suspend fun <T> call(block: suspend () -> T): Either<T, Throwable> =
        try {
            Success(block())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Failure(e)
        }
}
