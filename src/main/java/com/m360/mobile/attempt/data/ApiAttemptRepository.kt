/*
 * Implements AttemptRepository over AttemptApi with two in-memory caches. One cache holds attempts
 * by id and the other holds options by context with the time they were read, and each map is
 * guarded by synchronizing on itself. Attempts are started, fetched and changed on the platform
 * first, and the cached copy is updated only after the call succeeds. Options go through three
 * tiers: memory, then the optional AttemptOptionsDao, then the platform. Every platform call goes
 * through call, which turns exceptions into Failure and maps the platform's attempt error ids with
 * mapApiToBusinessErrors.
 */
package com.m360.mobile.attempt.data

import com.m360.mobile.attempt.core.boundary.AttemptRepository
import com.m360.mobile.attempt.core.entity.Answer
import com.m360.mobile.attempt.core.entity.Attempt
import com.m360.mobile.attempt.core.entity.AttemptClosing
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.attempt.core.entity.AttemptError
import com.m360.mobile.attempt.core.entity.AttemptOptions
import com.m360.mobile.attempt.core.entity.AttemptProgressUpdate
import com.m360.mobile.attempt.data.api.AttemptApi
import com.m360.mobile.attempt.data.database.AttemptOptionsDao
import com.m360.mobile.course.core.entity.Correction
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.LocaleRepository
import com.m360.mobile.util.Success
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.getOrNull
import com.m360.mobile.util.network.mapApiToBusinessErrors
import kotlin.time.Duration

/**
 * Attempts played online: every change goes to the platform, and the attempts read or written
 * are kept in memory (the cached attempts); attempt options are kept in the device's database
 * where it has one (for courses played offline). The platform's attempt error ids come back as
 * M360Error.Business.
 */
class ApiAttemptRepository(
    private val api: AttemptApi,
    private val localeRepository: LocaleRepository,
    private val optionsDao: AttemptOptionsDao? = null,
) : AttemptRepository {

    /**
     * Filled by start, get, store and cache calls. Every read or write locks this map, because
     * calls can come from several coroutines at once.
     */
    private val attempts = mutableMapOf<Id<Attempt>, Attempt>()
    /**
     * Each entry keeps the time it was read from the platform, which getAttemptOptions compares
     * with the requested freshness.
     */
    private val options = mutableMapOf<AttemptContext, Pair<AttemptOptions, Timestamp>>()

    /**
     * Sent with the current language, and the started attempt is cached so getCachedAttempts and
     * getCachedAttempt find it right away.
     */
    override suspend fun startAttempt(attemptContext: AttemptContext) =
        call { api.startAttempt(attemptContext, localeRepository.currentLanguage).also { cache(it) } }

    override suspend fun startChallengeAttempt(courseId: Id<Course>, challengeId: String) =
        call { api.startChallengeAttempt(courseId.raw, challengeId, localeRepository.currentLanguage).also { cache(it) } }

    /**
     * Nothing is cached here; the result is only passed back.
     */
    override suspend fun retryAnswer(answer: Answer, correctionId: String) = call { api.retryAnswer(answer, correctionId) }

    /**
     * A poll or a question the platform does not check answers false.
     */
    override suspend fun sendAnswer(attemptId: Id<Attempt>, answer: Answer): Either<Pair<Boolean, Correction?>, Throwable> =
        call { api.sendAnswer(attemptId.raw, answer).let { (isCorrect, correction) -> (isCorrect ?: false) to correction } }

    /**
     * The memory copy is used only when its age is within freshness: synced 10 s ago with
     * freshness 30 s it is returned, and with 5 s the platform is asked and the fresh copy
     * replaces it.
     */
    override suspend fun getAttempt(attemptId: Id<Attempt>, freshness: Duration): Either<Attempt, Throwable> =
        synchronized(attempts) { attempts[attemptId] }
            ?.takeIf { Timestamp.now() - it.syncedAt <= freshness }
            ?.let { Success(it) }
            ?: call { api.getAttempt(attemptId.raw).also { cache(it) } }

    /**
     * Memory copy within freshness first, then the dao with the same freshness, then the platform.
     * A dao failure or a null dao falls through to the platform, and a dao hit is not copied into
     * memory.
     */
    override suspend fun getAttemptOptions(attemptContext: AttemptContext, freshness: Duration): Either<AttemptOptions, Throwable> =
        synchronized(options) { options[attemptContext] }
            ?.takeIf { (_, readAt) -> Timestamp.now() - readAt <= freshness }
            ?.let { Success(it.first) }
            ?: optionsDao?.getAttemptOptions(attemptContext, freshness)?.getOrNull()?.let { Success(it) }
            ?: call {
                // Timestamped at the moment of the read, so the memory freshness check measures
                // from now.
                api.getAttemptOptions(attemptContext).also { synchronized(options) { options[attemptContext] = it to Timestamp.now() } }
            }.also { result -> result.getOrNull()?.let { optionsDao?.storeAttemptOptions(it, attemptContext) } }

    /**
     * Memory only: attempts by this author for this course, without any platform call.
     */
    override suspend fun getCachedAttempts(userId: Id<User>, courseId: Id<Course>): Either<List<Attempt>, Throwable> =
        Success(synchronized(attempts) { attempts.values.filter { it.authorId == userId && it.context.courseId == courseId } })

    /**
     * Matches programId against the raw programSessionId; attempts whose context is not
     * AttemptContext.Program never match.
     */
    override suspend fun getCachedAttempts(userId: Id<User>, programId: String): Either<List<Attempt>, Throwable> =
        Success(
            synchronized(attempts) {
                attempts.values.filter { attempt ->
                    attempt.authorId == userId && (attempt.context as? AttemptContext.Program)?.programSessionId?.raw == programId
                }
            },
        )

    /**
     * Fails with NoSuchElementException rather than fetching when the attempt is not in memory.
     */
    override suspend fun getCachedAttempt(attemptId: Id<Attempt>): Either<Attempt, Throwable> =
        synchronized(attempts) { attempts[attemptId] }?.let { Success(it) } ?: Failure(NoSuchElementException("Attempt $attemptId"))

    /**
     * Memory only and always successful.
     */
    override suspend fun storeAttempt(attempt: Attempt): Either<Unit, Throwable> {
        cache(attempt)
        return Success(Unit)
    }

    /**
     * The platform is updated first; only on success is the cached copy changed through
     * updateCachedAttempt, whose result becomes the overall result.
     */
    override suspend fun updateAttempt(attemptId: Id<Attempt>, update: AttemptProgressUpdate): Either<Unit, Throwable> =
        call { api.updateAttempt(attemptId.raw, update) }.flatMapUnit { updateCachedAttempt(attemptId, update) }

    /**
     * The platform's result is returned even when the attempt is not cached; when it is cached,
     * finished, progress and result are copied in.
     */
    override suspend fun closeAttempt(attemptId: Id<Attempt>, closing: AttemptClosing): Either<Attempt.Result?, Throwable> =
        call {
            api.closeAttempt(attemptId.raw, closing).also { result ->
                synchronized(attempts) {
                    // Written inside the lock so a concurrent cache write can't be lost between
                    // read and copy.
                    attempts[attemptId]?.let { attempts[attemptId] = it.copy(finished = closing.isFinished, progress = closing.progress, result = result) }
                }
            }
        }

    /**
     * Memory only: copies the last played element and progress into the cached attempt, and fails
     * with NoSuchElementException when it is not cached.
     */
    override suspend fun updateCachedAttempt(attemptId: Id<Attempt>, update: AttemptProgressUpdate): Either<Unit, Throwable> =
        synchronized(attempts) {
            attempts[attemptId]?.let {
                attempts[attemptId] = it.copy(lastPlayedElementId = update.lastPlayedCourseElementId, progress = update.progress)
                Success(Unit)
            } ?: Failure(NoSuchElementException("Attempt $attemptId"))
        }

    /**
     * Online attempts have nothing stored offline.
     */
    override suspend fun removeUnfinishedOfflineAttempts(courseId: String): Either<Unit, Throwable> = Success(Unit)

    /**
     * Platform first, then the cached language; an exception from updateLang skips the cache
     * change and becomes a Failure.
     */
    override suspend fun updateLangAttempt(attemptId: Id<Attempt>, newLang: String): Either<Unit, Throwable> =
        call {
            api.updateLang(attemptId.raw, newLang)
            synchronized(attempts) { attempts[attemptId]?.let { attempts[attemptId] = it.copy(language = newLang) } }
            Unit
        }

    private fun cache(attempt: Attempt) {
        synchronized(attempts) { attempts[attempt.id] = attempt }
    }

    /**
     * Inline, so the suspending API calls inside the lambdas are allowed. Any throwable becomes a
     * Failure, and mapApiToBusinessErrors then applies the AttemptError ids.
     */
    private inline fun <T> call(block: () -> T): Either<T, Throwable> = try {
        Success<T, Throwable>(block())
    } catch (throwable: Throwable) {
        Failure(throwable)
    }.mapApiToBusinessErrors(*AttemptError.values.toTypedArray())

    /**
     * Runs next only after a success; a failure is returned untouched and next never runs.
     */
    private inline fun Either<Unit, Throwable>.flatMapUnit(next: () -> Either<Unit, Throwable>): Either<Unit, Throwable> =
        if (this is Either.First) next() else this
}
