/*
 * Declares the suspend storage contract for attempts: saving, reading one by id, listing a user's
 * attempts per course or per program, and applying language, progress and closing updates. Each
 * operation returns an Either whose second type carries the error.
 */
package com.m360.mobile.attempt.data.database

import com.m360.mobile.attempt.core.entity.Attempt
import com.m360.mobile.attempt.core.entity.AttemptClosing
import com.m360.mobile.attempt.core.entity.AttemptProgressUpdate
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import kotlin.time.Duration

interface AttemptDao {

    suspend fun storeAttempt(attempt: Attempt): Either<Unit, Throwable>

    /**
     * The success value is nullable, so callers must handle an absent attempt; freshness bounds
     * how recent the stored copy must be.
     */
    suspend fun getAttempt(
        attemptId: Id<Attempt>,
        freshness: Duration
    ): Either<Attempt?, Throwable>

    suspend fun getAttempts(
        userId: Id<User>,
        courseId: Id<Course>
    ): Either<List<Attempt>, Throwable>

    /**
     * This overload differs from the course one only by taking a plain String program id instead
     * of Id<Course>.
     */
    suspend fun getAttempts(
        userId: Id<User>,
        programId: String
    ): Either<List<Attempt>, Throwable>

    suspend fun updateLangAttempt(
        attemptId: Id<Attempt>,
        language: String
    ): Either<Unit, Throwable>

    suspend fun updateAttempt(
        attemptId: Id<Attempt>,
        update: AttemptProgressUpdate
    ): Either<Unit, Throwable>

    /**
     * Takes a plain String course id, unlike getAttempts, which takes Id<Course>.
     */
    suspend fun removeUnfinishedOfflineAttempts(courseId: String): Either<Unit, Throwable>

    suspend fun closeAttempt(
        attemptId: Id<Attempt>,
        closing: AttemptClosing
    ): Either<Unit, Throwable>

}
