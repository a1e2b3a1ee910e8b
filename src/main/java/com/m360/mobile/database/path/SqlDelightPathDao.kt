package com.m360.mobile.database.path

import com.m360.mobile.database.M360Database
import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.path.core.entity.PathSession
import com.m360.mobile.path.core.entity.PathTracking
import com.m360.mobile.path.data.database.PathDao
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.Translations
import com.m360.mobile.util.extensions.isFreshEnough
import kotlin.time.Duration

/**
 * PathDao backed by SQLDelight queries. Every public method returns Failure instead of throwing,
 * and reads check the freshness window against the stored syncedAt.
 */
class SqlDelightPathDao(database: M360Database) : PathDao {

    private val queries = database.pathQueries
    private val translationQueries = database.pathTranslationQueries
    private val stepQueries = database.pathStepQueries
    private val trackingQueries = database.pathTrackingQueries
    private val stepTrackingQueries = database.pathStepTrackingQueries
    private val sessionQueries = database.pathSessionQueries
    private val sessionTranslationQueries = database.pathSessionTranslationQueries

    override suspend fun getPath(pathId: Id<Path>, freshness: Duration): Either<Path, Throwable> {
        return try {
            // Steps are keyed by their id for lookup in toModel; with duplicate ids, the last row
            // wins.
            val dbSteps = stepQueries.get(pathId.raw).executeAsList().associateBy { it.id }
            val dbTranslations = translationQueries.get(pathId.raw).executeAsList()
            // Path is requested last
            val dbPath = queries.get(pathId.raw).executeAsOne()
            // A stale path is reported the same way as a missing one, by throwing
            // NoSuchElementException, which the catch turns into a Failure.
            Success(
                dbPath.takeIf { dbPath.syncedAt.isFreshEnough(freshness) }?.toModel(dbTranslations, dbSteps)
                    ?: throw NoSuchElementException()
            )
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    override suspend fun storePath(path: Path): Either<Unit, Throwable> {
        return try {
            // Path is stored before its translations and steps
            queries.insert(
                DbPath(
                    path.id.raw,
                    path.companyId.raw,
                    path.authorId.raw,
                    path.libraryImage,
                    path.duration?.value,
                    path.duration?.unit?.name,
                    path.certificateOutlineId?.raw,
                    path.translations.defaultLang,
                    path.translations.sourceLang,
                    path.syncedAt.milliseconds,
                    path.steps.map { it.id },
                    path.mandatoryReplay,
                )
            )
            // Translations and steps reference the path id, so they are written after the path
            // row. If one of these inserts throws, the rows already written stay and a Failure is
            // returned.
            storePathTranslations(path.id, path.translations)
            storePathSteps(path.id, path.steps)
            Success(Unit)
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    private fun storePathTranslations(pathId: Id<Path>, translations: Translations<Path.Localized>): List<Unit> {
        return translations.allTranslations.map { (lang, localizedPath) ->
            translationQueries.insert(
                DbPathTranslation(pathId.raw, lang, localizedPath.name, localizedPath.description)
            )
        }
    }

    private fun storePathSteps(pathId: Id<Path>, steps: List<Path.Step>) {
        steps.forEach { step ->
            val options = step.options
            stepQueries.insert(
                DbPathStep(
                    pathId.raw,
                    step.id,
                    step.type.name,
                    step.name,
                    step.description,
                    step.authorId?.raw,
                    step.isOptional,
                    options?.availability?.mode?.name,
                    options?.availability?.relativeDate?.value,
                    options?.availability?.relativeDate?.unit?.name,
                    options?.minScore,
                    options?.isAutoRegistrationEnabled,
                    options?.selfRegistrationOptions?.enabled,
                    options?.selfRegistrationOptions?.delay?.value,
                    options?.selfRegistrationOptions?.delay?.unit?.name,
                    step.dueDate?.value,
                    step.dueDate?.unit?.name,
                    options?.minTime,
                    options?.maxTime,
                )
            )
        }
    }

    override suspend fun getPathTracking(
        pathId: Id<Path>,
        userId: Id<User>,
        freshness: Duration,
    ): Either<PathTracking, Throwable> {
        return try {
            // Keyed by stepId so toModel can match each stored step id to its tracking row.
            val dbStepTrackings = stepTrackingQueries.get(pathId.raw, userId.raw).executeAsList()
                .associateBy { it.stepId }
            // PathTracking is requested last
            val dbPathTracking = trackingQueries.get(pathId.raw, userId.raw).executeAsOne()
            Success(
                dbPathTracking.takeIf { dbPathTracking.syncedAt.isFreshEnough(freshness) }
                    ?.toModel(dbStepTrackings)
                    ?: throw NoSuchElementException()
            )
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    override suspend fun storePathTracking(pathTracking: PathTracking): Either<Unit, Throwable> {
        return try {
            // PathTracking is stored before its step trackings
            trackingQueries.insert(
                DbPathTracking(
                    pathTracking.pathId,
                    pathTracking.sessionId,
                    pathTracking.learnerId,
                    pathTracking.status.name,
                    pathTracking.isEnrolled,
                    pathTracking.isSelfEnrolled,
                    pathTracking.progress,
                    pathTracking.certificationUid,
                    pathTracking.syncedAt.milliseconds,
                    pathTracking.stepTrackings.map { it.step.id },
                )
            )
            // Existing step trackings for this path and learner are removed before re-inserting,
            // so steps dropped from the tracking do not linger and get reassembled on the next
            // read.
            stepTrackingQueries.delete(pathTracking.pathId, pathTracking.learnerId)
            storeStepTrackings(pathTracking.pathId, pathTracking.learnerId, pathTracking.stepTrackings)
            Success(Unit)
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    private fun storeStepTrackings(
        pathId: String,
        learnerId: String,
        stepTrackings: List<PathTracking.StepTracking>,
    ) {
        stepTrackings.forEach { step ->
            stepTrackingQueries.insert(
                DbPathStepTracking(
                    pathId,
                    step.step.sessionId,
                    learnerId,
                    step.step.id,
                    step.step.type.name,
                    step.status.name,
                    step.progress,
                    step.score,
                    step.accessibility.name,
                    (step.accessibility as? PathTracking.Accessibility.NotAvailable)?.availabilityDate?.milliseconds,
                    step.step.isOptional,
                    step.step.minScore,
                    step.step.remainingAttempts,
                    step.result?.name,
                )
            )
        }
    }

    override suspend fun getHomePathSessions(
        pathId: Id<Path>,
        freshness: Duration,
    ): Either<List<PathSession>, Throwable> {
        return try {
            // An empty result counts as a miss, and one stale session invalidates the whole list,
            // so callers either get every stored session fresh or a Failure.
            Success(
                sessionQueries.get(pathId.raw).executeAsList()
                    .takeIf { storedSessions ->
                        storedSessions.isNotEmpty() && storedSessions.all { it.syncedAt.isFreshEnough(freshness) }
                    }?.map { dbSession ->
                        dbSession.toModel(sessionTranslationQueries.get(dbSession.id).executeAsList())
                    } ?: throw NoSuchElementException()
            )
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    override suspend fun storeHomePathSessions(
        pathId: Id<Path>,
        homePathSessions: List<PathSession>,
    ): Either<Unit, Throwable> {
        return try {
            // Each PathSession is stored before its translations
            sessionQueries.delete(pathId.raw)
            homePathSessions.forEach { session ->
                sessionQueries.insert(
                    DbPathSession(
                        session.pathId.raw,
                        session.id.raw,
                        session.groupId.raw,
                        session.runningStatus.name,
                        session.startDate.milliseconds,
                        session.endDate?.milliseconds,
                        session.translations.defaultLang,
                        session.translations.sourceLang,
                        session.syncedAt.milliseconds,
                        session.registrationRequest?.toStore(),
                        session.hasPendingRegistrationRequest,
                        session.hasDeclinedRegistrationRequest,
                        session.isEnrolled,
                        session.isInCatalog,
                        session.isMostRelevant,
                        session.remainingSeats?.toLong(),
                    )
                )
                // Translations are written right after their own session row, keyed by the session
                // id.
                storePathSessionTranslations(session.id, session.translations)
            }
            Success(Unit)
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    private fun storePathSessionTranslations(
        pathSessionId: Id<PathSession>,
        translations: Translations<PathSession.Localized>,
    ): List<Unit> {
        return translations.allTranslations.map { (lang, localizedPathSession) ->
            sessionTranslationQueries.insert(
                DbPathSessionTranslation(pathSessionId.raw, lang, localizedPathSession.title)
            )
        }
    }
}
