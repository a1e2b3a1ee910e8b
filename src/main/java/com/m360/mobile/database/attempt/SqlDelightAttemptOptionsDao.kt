/*
 * Caches attempt options in the database under a string key built from the attempt context. The
 * same course can therefore carry different options when played freely, as a challenge, in a
 * program session or in a path session. Writing stores enums as names and durations as whole
 * milliseconds, and stamps the row with the current time. Reading reverses this and drops rows
 * that fail the freshness check. Both methods catch any Throwable and return it as a Failure.
 */
package com.m360.mobile.database.attempt

import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.attempt.core.entity.AttemptOptions
import com.m360.mobile.attempt.data.database.AttemptOptionsDao
import com.m360.mobile.database.M360Database
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.extensions.isFreshEnough
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/**
 * Options are kept per attempt context: the course alone, or the course within its program or path
 * session.
 */
class SqlDelightAttemptOptionsDao(database: M360Database) : AttemptOptionsDao {

    private val queries = database.attemptOptionsQueries

    override suspend fun storeAttemptOptions(attemptOptions: AttemptOptions, attemptContext: AttemptContext): Either<Unit, Throwable> = try {
        // Durations lose any part below a millisecond through inWholeMilliseconds, so 1.5 ms is
        // stored as 1.
        queries.insert(
            DbAttemptOptions(
                id = attemptContext.key(),
                syncedAt = Timestamp.now().milliseconds,
                remainingAttempts = attemptOptions.remainingAttempts,
                showCorrection = attemptOptions.showCorrection.name,
                showForum = attemptOptions.showForum.name,
                blockPrematureExit = attemptOptions.blockPrematureExit,
                answerOpenQuestions = attemptOptions.answerOpenQuestions,
                minTime = attemptOptions.minTime.inWholeMilliseconds,
                maxTime = attemptOptions.maxTime.inWholeMilliseconds,
                minScore = attemptOptions.minScore,
            )
        )
        Success(Unit)
    } catch (e: Throwable) {
        Failure(e)
    }

    /**
     * No stored options, or options older than freshness, give Success(null).
     */
    override suspend fun getAttemptOptions(attemptContext: AttemptContext, freshness: Duration): Either<AttemptOptions?, Throwable> = try {
        // executeAsOneOrNull gives null when no row has the key. isFreshEnough judges the row's
        // syncedAt against freshness, and takeIf turns a row that fails into null. A stored name
        // missing from ShowCorrection or ShowForum makes valueOf throw, so the read returns a
        // Failure instead.
        Success(
            queries.get(attemptContext.key()).executeAsOneOrNull()
                ?.takeIf { it.syncedAt.isFreshEnough(freshness) }
                ?.let {
                    AttemptOptions(
                        remainingAttempts = it.remainingAttempts,
                        showCorrection = AttemptOptions.ShowCorrection.valueOf(it.showCorrection),
                        showForum = AttemptOptions.ShowForum.valueOf(it.showForum),
                        blockPrematureExit = it.blockPrematureExit,
                        answerOpenQuestions = it.answerOpenQuestions,
                        minTime = it.minTime.milliseconds,
                        maxTime = it.maxTime.milliseconds,
                        minScore = it.minScore,
                    )
                }
        )
    } catch (e: Throwable) {
        Failure(e)
    }
}

/**
 * Keys are prefixed by context kind, so a free attempt and a challenge attempt of the same course
 * never share a row. For example, Program with session p1 and course c1 gives program:p1:c1.
 * pathSessionId goes into the template as it is, while the other ids go in through raw.
 */
private fun AttemptContext.key(): String = when (this) {
    is AttemptContext.Free -> "free:${courseId.raw}"
    is AttemptContext.Challenge -> "challenge:${courseId.raw}"
    is AttemptContext.Program -> "program:${programSessionId.raw}:${courseId.raw}"
    is AttemptContext.Path -> "path:$pathSessionId:${courseId.raw}"
}
