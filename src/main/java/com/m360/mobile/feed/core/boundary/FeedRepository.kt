/*
 * Boundary for reading a feed and liking its items. LoadFeedInteractor and LikeFeedItemInteractor
 * call it, and ApiFeedRepository implements it over FeedApi.
 */
package com.m360.mobile.feed.core.boundary

import com.m360.mobile.feed.core.entity.FeedItem
import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id

interface FeedRepository {

    /**
     * The main feed when both ids are null, else the feed of the group or of the user; newest
     * first.
     */
    suspend fun getFeed(groupId: Id<Group>?, userId: Id<User>?): Either<List<FeedItem>, Throwable>

    /**
     * Returns the item's like count after the change.
     */
    suspend fun setLiked(itemId: String, isLiked: Boolean): Either<Int, Throwable>
}
