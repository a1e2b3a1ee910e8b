/*
 * Sends a like or an unlike and returns the item's new like count, or the error as an M360Error.
 * Unlike BlockedIdsInteractor, it does not report failures.
 */
package com.m360.mobile.feed.core.interactor

import com.m360.mobile.feed.core.boundary.FeedRepository
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.toM360Error
import com.m360.mobile.util.fold

/**
 * Likes or unlikes a feed item.
 */
class LikeFeedItemInteractor(private val feedRepository: FeedRepository) {

    sealed class Response {
        data class Success(val likeCount: Int) : Response()
        data class Failure(val error: M360Error) : Response()
    }

    /**
     * Success carries the count from setLiked unchanged.
     */
    suspend fun execute(itemId: String, isLiked: Boolean): Response =
        feedRepository.setLiked(itemId, isLiked).fold({ Response.Success(it) }, { Response.Failure(it.toM360Error()) })
}
