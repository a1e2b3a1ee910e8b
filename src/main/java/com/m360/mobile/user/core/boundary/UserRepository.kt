/*
 * Declares user access: reads that accept a maximum age for stored users, and writes to the
 * logged-in user's profile and pictures that return the user as saved.
 */
package com.m360.mobile.user.core.boundary

import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import kotlin.time.Duration

/**
 * Every result is an Either, with the user in First and the failure in Second. getUsers answers
 * per id, so one unavailable user doesn't fail the others.
 */
interface UserRepository {
    /**
     * A stored user younger than freshness is returned as is; otherwise it is fetched again, and
     * the stored one of any age is the fallback when the platform can't be reached.
     */
    suspend fun getUser(id: Id<User>, freshness: Duration = Duration.ZERO): Either<User, Throwable>

    /**
     * Every requested id gets an entry.
     */
    suspend fun getUsers(ids: Set<Id<User>>, freshness: Duration = Duration.ZERO): Map<Id<User>, Either<User, Throwable>>

    /**
     * Saves the profile fields of the logged-in user (names, biography, organisation, job, phone,
     * links) and returns the user as the platform now has it.
     */
    suspend fun updateUser(user: User): Either<User, Throwable>

    /**
     * Makes an uploaded picture the logged-in user's portrait, or banner.
     */
    suspend fun updatePicture(mediaId: Id<Media>, isBanner: Boolean): Either<User, Throwable>
}
