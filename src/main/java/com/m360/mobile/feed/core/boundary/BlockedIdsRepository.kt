/*
 * Reads and changes the blocked ids. Each result is an Either holding the value or the error.
 */
package com.m360.mobile.feed.core.boundary

import com.m360.mobile.util.Either

/**
 * What the logged-in user hid from their feed.
 */
interface BlockedIdsRepository {
    suspend fun getBlockedIds(): Either<Set<String>, Throwable>

    suspend fun block(entityId: String): Either<Unit, Throwable>

    /**
     * Unblocks everything at once.
     */
    suspend fun clear(): Either<Unit, Throwable>
}
