/*
 * Adapts FeedApi to FeedRepository. Ids are unwrapped to raw strings for the request, API items
 * are mapped to FeedItem through toModel, and errors pass through unchanged.
 */
package com.m360.mobile.feed.data

import com.m360.mobile.feed.core.boundary.FeedRepository
import com.m360.mobile.feed.core.entity.FeedItem
import com.m360.mobile.feed.data.api.FeedApi
import com.m360.mobile.feed.data.api.toModel
import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import com.m360.mobile.util.map

internal class ApiFeedRepository(private val api: FeedApi) : FeedRepository {

    /**
     * Null ids stay null, which selects the main feed.
     */
    override suspend fun getFeed(groupId: Id<Group>?, userId: Id<User>?): Either<List<FeedItem>, Throwable> =
        api.getFeed(groupId?.raw, userId?.raw).map { feed -> feed.items.map { it.toModel() } }

    /**
     * Keeps just the count from the like response.
     */
    override suspend fun setLiked(itemId: String, isLiked: Boolean): Either<Int, Throwable> =
        api.setLiked(itemId, isLiked).map { it.count }
}
