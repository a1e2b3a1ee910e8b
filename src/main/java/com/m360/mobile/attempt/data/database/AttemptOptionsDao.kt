/*
 * Saves and reads attempt options keyed by an AttemptContext.
 */
package com.m360.mobile.attempt.data.database

import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.attempt.core.entity.AttemptOptions
import com.m360.mobile.util.Either
import kotlin.time.Duration

interface AttemptOptionsDao {

    suspend fun storeAttemptOptions(
        attemptOptions: AttemptOptions,
        attemptContext: AttemptContext
    ): Either<Unit, Throwable>


    /**
     * Use the same AttemptContext given to storeAttemptOptions; a null success value means no
     * options match.
     */
    suspend fun getAttemptOptions(
        attemptContext: AttemptContext,
        freshness: Duration
    ): Either<AttemptOptions?, Throwable>

}
