/*
 * Synchronous storage of block lists, one per user id. Results come back as Either.
 */
package com.m360.mobile.feed.data

import com.m360.mobile.util.Either

/**
 * Ids (users, posts, ...) each user chose to hide from their feed, kept on the device.
 */
interface BlockListDao {
    fun getBlockedIds(userId: String): Either<Set<String>, Throwable>

    fun block(userId: String, entityId: String): Either<Unit, Throwable>

    fun clear(userId: String): Either<Unit, Throwable>
}
