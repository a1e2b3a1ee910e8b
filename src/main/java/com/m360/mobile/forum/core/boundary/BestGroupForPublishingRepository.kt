/*
 * Looks up a group id for publishing, yielding the id string or a Throwable.
 */
package com.m360.mobile.forum.core.boundary

import com.m360.mobile.util.Either

interface BestGroupForPublishingRepository {
    suspend fun getBestGroupIdForPublishing(): Either<String, Throwable>
}
