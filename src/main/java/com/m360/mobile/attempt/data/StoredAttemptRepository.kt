/*
 * Routes each attempt call by its id: offline ones go to the device's AttemptDao, all others to
 * the wrapped online repository. Every member not overridden here is delegated to that online
 * repository unchanged. Lists merge both sources, and removing unfinished offline attempts only
 * ever touches the store.
 */
package com.m360.mobile.attempt.data

import com.m360.mobile.attempt.core.boundary.AttemptRepository
import com.m360.mobile.attempt.core.entity.Attempt
import com.m360.mobile.attempt.core.entity.AttemptClosing
import com.m360.mobile.attempt.core.entity.AttemptProgressUpdate
import com.m360.mobile.attempt.data.database.AttemptDao
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.flatMapFirst
import com.m360.mobile.util.mapFirst
import kotlin.time.Duration

/**
 * Attempts played offline (ids starting with Attempt.OFFLINE_ID_PREFIX) are kept in the device's
 * store until they are uploaded; every other attempt goes to the platform as before.
 */
class StoredAttemptRepository(
    private val online: AttemptRepository,
    private val dao: AttemptDao,
) : AttemptRepository by online {

    /**
     * An id counts as offline exactly when its raw text begins with Attempt.OFFLINE_ID_PREFIX;
     * nothing else is checked.
     */
    private val Id<Attempt>.isOffline get() = raw.startsWith(Attempt.OFFLINE_ID_PREFIX)

    override suspend fun storeAttempt(attempt: Attempt): Either<Unit, Throwable> =
        if (attempt.isOffline) dao.storeAttempt(attempt) else online.storeAttempt(attempt)

    /**
     * Offline attempts ignore the requested freshness: the store is their only copy, so they are
     * read as cached.
     */
    override suspend fun getAttempt(attemptId: Id<Attempt>, freshness: Duration): Either<Attempt, Throwable> =
        if (attemptId.isOffline) getCachedAttempt(attemptId) else online.getAttempt(attemptId, freshness)

    override suspend fun getCachedAttempt(attemptId: Id<Attempt>): Either<Attempt, Throwable> =
        if (attemptId.isOffline) {
            // INFINITE accepts a stored attempt of any age; a null row becomes a
            // NoSuchElementException failure, so callers never get a missing attempt as a success.
            dao.getAttempt(attemptId, Duration.INFINITE).flatMapFirst { it?.let { Success(it) } ?: Failure(NoSuchElementException("Attempt $attemptId")) }
        } else {
            online.getCachedAttempt(attemptId)
        }

    /**
     * If the online cache read fails, the store is not read and that failure is returned;
     * otherwise stored attempts are appended after the cached ones, with no removal of duplicates.
     */
    override suspend fun getCachedAttempts(userId: Id<User>, courseId: Id<Course>): Either<List<Attempt>, Throwable> =
        online.getCachedAttempts(userId, courseId).flatMapFirst { cached -> dao.getAttempts(userId, courseId).mapFirst { cached + it } }

    override suspend fun updateAttempt(attemptId: Id<Attempt>, update: AttemptProgressUpdate): Either<Unit, Throwable> =
        if (attemptId.isOffline) dao.updateAttempt(attemptId, update) else online.updateAttempt(attemptId, update)

    /**
     * Offline attempts use the same store update whether the caller asked for a cached or a full
     * update.
     */
    override suspend fun updateCachedAttempt(attemptId: Id<Attempt>, update: AttemptProgressUpdate): Either<Unit, Throwable> =
        if (attemptId.isOffline) dao.updateAttempt(attemptId, update) else online.updateCachedAttempt(attemptId, update)

    /**
     * For offline attempts the store's own answer is discarded, and the result is the one carried
     * by the closing itself.
     */
    override suspend fun closeAttempt(attemptId: Id<Attempt>, closing: AttemptClosing): Either<Attempt.Result?, Throwable> =
        if (attemptId.isOffline) dao.closeAttempt(attemptId, closing).mapFirst { closing.result } else online.closeAttempt(attemptId, closing)

    override suspend fun removeUnfinishedOfflineAttempts(courseId: String): Either<Unit, Throwable> =
        dao.removeUnfinishedOfflineAttempts(courseId)

    override suspend fun updateLangAttempt(attemptId: Id<Attempt>, newLang: String): Either<Unit, Throwable> =
        if (attemptId.isOffline) dao.updateLangAttempt(attemptId, newLang) else online.updateLangAttempt(attemptId, newLang)
}
