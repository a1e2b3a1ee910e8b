/*
 * Declares the suspend contract for attempt operations. Every method returns Either, with the
 * value on the left and a Throwable on the right, so callers branch on the result instead of
 * catching.
 */
package com.m360.mobile.attempt.core.boundary

import com.m360.mobile.attempt.core.entity.Answer
import com.m360.mobile.attempt.core.entity.Attempt
import com.m360.mobile.attempt.core.entity.AttemptClosing
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.attempt.core.entity.AttemptOptions
import com.m360.mobile.attempt.core.entity.AttemptProgressUpdate
import com.m360.mobile.course.core.entity.Correction
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import kotlin.time.Duration

interface AttemptRepository {
    suspend fun startAttempt(attemptContext: AttemptContext): Either<Attempt, Throwable>
    suspend fun startChallengeAttempt(courseId: Id<Course>, challengeId: String): Either<Attempt, Throwable>
    suspend fun retryAnswer(answer: Answer, correctionId: String): Either<Unit, Throwable>
    suspend fun sendAnswer(attemptId: Id<Attempt>, answer: Answer): Either<Pair<Boolean, Correction?>, Throwable>
    /**
     * freshness is passed through as a Duration, so the implementation decides how old data may be
     * before it refetches.
     */
    suspend fun getAttempt(attemptId: Id<Attempt>, freshness: Duration): Either<Attempt, Throwable>
    suspend fun getAttemptOptions(attemptContext: AttemptContext, freshness: Duration): Either<AttemptOptions, Throwable>
    /**
     * This overload and the next differ only in parameter type (Id<Course> versus String), so
     * Kotlin picks one at compile time.
     */
    suspend fun getCachedAttempts(userId: Id<User>, courseId: Id<Course>): Either<List<Attempt>, Throwable>
    suspend fun getCachedAttempts(userId: Id<User>, programId: String): Either<List<Attempt>, Throwable>
    suspend fun getCachedAttempt(attemptId: Id<Attempt>): Either<Attempt, Throwable>
    suspend fun storeAttempt(attempt: Attempt): Either<Unit, Throwable>
    suspend fun updateAttempt(attemptId: Id<Attempt>, update: AttemptProgressUpdate): Either<Unit, Throwable>
    /**
     * A success may still hold null, so callers must handle a closed attempt without a Result.
     */
    suspend fun closeAttempt(attemptId: Id<Attempt>, closing: AttemptClosing): Either<Attempt.Result?, Throwable>
    suspend fun updateCachedAttempt(attemptId: Id<Attempt>, update: AttemptProgressUpdate): Either<Unit, Throwable>
    /**
     * courseId is a plain String here, unlike the Id<Course> taken by the getCachedAttempts
     * overload.
     */
    suspend fun removeUnfinishedOfflineAttempts(courseId: String): Either<Unit, Throwable>
    suspend fun updateLangAttempt(attemptId: Id<Attempt>, newLang: String): Either<Unit, Throwable>
}
