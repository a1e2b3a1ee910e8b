/*
 * Loads one challenge by id, returning it or the Throwable that stopped the load.
 */
package com.m360.mobile.challenge.core.boundary

import com.m360.mobile.challenge.core.model.Challenge
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id

interface ChallengeRepository {
    suspend fun getChallenge(id: Id<Challenge>): Either<Challenge, Throwable>
}
