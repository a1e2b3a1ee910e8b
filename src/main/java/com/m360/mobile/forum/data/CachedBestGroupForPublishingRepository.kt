/*
 * Keeps the best group id for publishing in memory after the first successful fetch. Later calls
 * return it without a request until cleanCache resets it to null. An empty cache throws
 * NoSuchElementException inside runCatching, whose failure branch calls the API. A failed fetch
 * leaves the cache empty, and onSuccess rewrites the same value on a cache hit.
 */
package com.m360.mobile.forum.data

import com.m360.mobile.forum.core.boundary.BestGroupForPublishingRepository
import com.m360.mobile.forum.data.api.ForumApi
import com.m360.mobile.util.Either
import com.m360.mobile.util.Success
import com.m360.mobile.util.cache.CacheContainer
import java.util.NoSuchElementException
import com.m360.mobile.util.onSuccess
import com.m360.mobile.util.map

class CachedBestGroupForPublishingRepository(
    private val forumApi: ForumApi
) : BestGroupForPublishingRepository, CacheContainer {

    private var bestGroupIdForPublishing: String? = null

    override suspend fun getBestGroupIdForPublishing(): Either<String, Throwable> =
        runCatching { bestGroupIdForPublishing ?: throw NoSuchElementException() }.fold(
            onSuccess = { Success(it) },
            onFailure = { error ->
                forumApi.getBestGroupForPublishing()
                    .map { it._id }
            }
        ).onSuccess { bestGroupIdForPublishing = it }

    override fun cleanCache() {
        bestGroupIdForPublishing = null
    }
}
