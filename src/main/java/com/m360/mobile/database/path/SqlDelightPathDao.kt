/*
 * Caches paths, per-learner path trackings and a path's home sessions in SQLDelight tables and
 * rebuilds the domain models from those rows. A read loads the child rows (steps, translations or
 * step trackings) first and the parent row last, then maps them through the private extension
 * functions further down. A store writes the parent row first and its children after it. Parent
 * rows hold ordered lists of child ids (stepIds, stepTrackingIds), and these lists set which
 * children come back and in what order. Each public method catches every Throwable and returns
 * Failure, so a missing row, a stale row, a `!!` on a missing source translation, or `valueOf` on
 * an unknown enum name never escapes as an exception.
 */
package com.m360.mobile.database.path

import com.m360.mobile.database.M360Database
import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.path.core.entity.PathSession
import com.m360.mobile.path.core.entity.PathTracking
import com.m360.mobile.path.data.database.PathDao
import com.m360.mobile.training.core.entity.TrainingDuration
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.Translations
import com.m360.mobile.util.extensions.isFreshEnough
import com.m360.mobile.util.toId
import kotlin.time.Duration

/**
 * Holds only the query handles taken from the database, so the DAO has no state of its own. Each
 * insert and delete runs as a separate statement. If a step fails after the parent insert, the
 * method returns Failure, but the rows already written stay in the tables.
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
            // Steps are keyed by id so that `toModel` can walk the path's own `stepIds` list and
            // rebuild the steps in stored order. If two rows share an id, the later one wins.
            val dbSteps = stepQueries.get(pathId.raw).executeAsList().associateBy { it.id }
            val dbTranslations = translationQueries.get(pathId.raw).executeAsList()
            // Path is requested last
            val dbPath = queries.get(pathId.raw).executeAsOne()
            // `executeAsOne` throws when the path row is absent. A row that is present but fails
            // `isFreshEnough` becomes a `NoSuchElementException`. Both cases reach the catch, so
            // callers see the same Failure for "never cached" and "cached but stale".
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
            // No delete runs here, unlike in `storePathTracking`. Step rows for steps dropped from
            // the path can therefore remain, but `toModel` never returns them because it only maps
            // ids listed in the freshly stored `stepIds`.
            storePathTranslations(path.id, path.translations)
            storePathSteps(path.id, path.steps)
            Success(Unit)
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    /**
     * Inserts one row per language in `allTranslations`, including the source language. The read
     * side depends on that source row through `!!` in `mapTranslations`.
     */
    private fun storePathTranslations(pathId: Id<Path>, translations: Translations<Path.Localized>): List<Unit> {
        return translations.allTranslations.map { (lang, localizedPath) ->
            translationQueries.insert(
                DbPathTranslation(pathId.raw, lang, localizedPath.name, localizedPath.description)
            )
        }
    }

    /**
     * Flattens the nested options into nullable columns, and each duration or date is split into a
     * value column and a unit-name column. When `options` is null, every option column is written
     * as null, and `mapOptions` then rebuilds a null `options` on read.
     */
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
            // Step trackings are keyed by `stepId`, matching the ids stored in `stepTrackingIds`,
            // which set the order of the rebuilt list.
            val dbStepTrackings = stepTrackingQueries.get(pathId.raw, userId.raw).executeAsList()
                .associateBy { it.stepId }
            // PathTracking is requested last
            val dbPathTracking = trackingQueries.get(pathId.raw, userId.raw).executeAsOne()
            // As in `getPath`, a missing tracking row makes `executeAsOne` throw, while a stale
            // row becomes a `NoSuchElementException`. Either way the result is Failure.
            Success(
                dbPathTracking.takeIf { dbPathTracking.syncedAt.isFreshEnough(freshness) }
                    ?.toModel(dbStepTrackings)
                    ?: throw NoSuchElementException()
            )
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    /**
     * The `pathId` and `learnerId` values are passed as plain strings. They form the key shared by
     * the tracking row and its step-tracking rows.
     */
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
                    pathTracking.progress.toLong(),
                    pathTracking.certificationUid,
                    pathTracking.syncedAt.milliseconds,
                    pathTracking.stepTrackings.map { it.step.id },
                )
            )
            // Clears every step tracking for this path and learner before reinserting. A step
            // missing from the new tracking therefore leaves no old row behind.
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
        // An availability date is written only for `NotAvailable` accessibility; every other kind
        // stores null. The accessibility name is stored as text and matched back by string in
        // `mapAccessibility`.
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
            // Fails when no sessions are stored or when any single session is stale, so one old
            // row invalidates the whole list. Each surviving session costs one extra query to load
            // its translations.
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
            // All sessions for the path are deleted just before this loop, so the stored list
            // mirrors `homePathSessions` exactly. An empty list leaves no rows, and the next
            // `getHomePathSessions` then fails.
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
                // Writes the session's translations right after its row, one session at a time.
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

/**
 * Steps are rebuilt by walking `stepIds`, and `mapNotNull` drops any id with no loaded row. For
 * example, `stepIds` [a, b, c] with rows only for a and c yields steps [a, c].
 */
internal fun DbPath.toModel(translations: List<DbPathTranslation>, steps: Map<String, DbPathStep?>) = Path(
    id = id.toId(),
    companyId = companyId.toId(),
    authorId = authorId.toId(),
    libraryImage = libraryImage,
    steps = stepIds.mapNotNull { steps[it]?.let(DbPathStep::toModel) },
    duration = mapDuration(),
    mandatoryReplay = mandatoryReplay,
    certificateOutlineId = certificateOutlineId?.toId(),
    translations = mapTranslations(translations),
    syncedAt = Timestamp(syncedAt)
)

/**
 * Returns a duration only when both the value and the unit are stored. A half-filled pair yields
 * null. An unknown unit name makes `valueOf` throw, which `getPath` turns into Failure.
 */
private fun DbPath.mapDuration() = run {
    val duration = durationValue
    val unit = durationUnit
    if (duration != null && unit != null) TrainingDuration(
        value = duration.toFloat(),
        unit = TrainingDuration.Unit.valueOf(unit)
    ) else null
}

// The source language translation is required; all other languages go to otherTranslations.
private fun DbPath.mapTranslations(translations: List<DbPathTranslation>) = Translations(
    defaultLang = defaultLang,
    sourceLang = sourceLang,
    source = translations.associate(DbPathTranslation::toModel)[sourceLang]!!,
    otherTranslations = translations.associate(DbPathTranslation::toModel).filterKeys { it != sourceLang },
)

/**
 * Produces a language-to-localized pair so that `associate` can build the map that
 * `mapTranslations` splits into the source entry and the others.
 */
private fun DbPathTranslation.toModel() = language to Path.Localized(
    name = name,
    description = description
)

/**
 * `Type.valueOf` throws for a type name the enum does not contain. That exception ends the whole
 * `getPath` call with Failure.
 */
private fun DbPathStep.toModel() = Path.Step(
    type = Path.Step.Type.valueOf(type),
    id = id,
    name = name,
    description = description,
    authorId = authorId?.toId(),
    isOptional = isOptional,
    options = mapOptions(),
    dueDate = mapDueDate()
)

/**
 * Whether the step has options at all is decided by the `isAutoRegistrationEnabled` column alone.
 * A row where that column is null yields null options, even if other option columns hold values.
 */
private fun DbPathStep.mapOptions() = isAutoRegistrationEnabled?.let {
    Path.Step.Options(
        availability = mapAvailability(),
        minScore = minScore,
        isAutoRegistrationEnabled = it,
        selfRegistrationOptions = mapSelfRegistrationOptions(),
        minTime = minTime,
        maxTime = maxTime
    )
}

/**
 * Availability is built only when the mode and both parts of the relative date are present. If any
 * one of the three is null, availability is null.
 */
private fun DbPathStep.mapAvailability() = availabilityMode?.let { mode ->
    mapAvailabilityRelativeDate()?.let { date ->
        Path.Step.Options.Availability(
            mode = Path.Step.Options.Availability.Mode.valueOf(mode),
            relativeDate = date
        )
    }
}

/**
 * The stored value is read back as an Int with `toInt()`, and the unit goes through `valueOf`,
 * which throws on an unknown name.
 */
private fun DbPathStep.mapAvailabilityRelativeDate() = run {
    val value = availabilityRelativeDateValue
    val unit = availabilityRelativeDateUnit
    if (value != null && unit != null) Path.Step.RelativeDate(
        value = value.toInt(),
        unit = Path.Step.RelativeDate.Unit.valueOf(unit),
    ) else null
}

/**
 * Self-registration options exist only when the enabled flag is stored. The delay inside them can
 * still be null when its value or unit is missing.
 */
private fun DbPathStep.mapSelfRegistrationOptions() =
    isSelfRegistrationEnabled?.let {
        Path.Step.Options.SelfRegistrationOptions(
            enabled = it,
            delay = mapSelfRegistrationDelay(),
        )
    }

/**
 * Uses the same value-plus-unit rule as `mapAvailabilityRelativeDate`, applied to the
 * self-registration delay columns.
 */
private fun DbPathStep.mapSelfRegistrationDelay() = run {
    val value = selfRegistrationDelayValue
    val unit = selfRegistrationDelayUnit
    if (value != null && unit != null) Path.Step.RelativeDate(
        value = value.toInt(),
        unit = Path.Step.RelativeDate.Unit.valueOf(unit),
    ) else null
}

/**
 * Uses the same value-plus-unit rule for the due date. A step with only one of the two columns set
 * gets no due date.
 */
private fun DbPathStep.mapDueDate() = run {
    val value = dueDateValue
    val unit = dueDateUnit
    if (value != null && unit != null) Path.Step.RelativeDate(
        value = value.toInt(),
        unit = Path.Step.RelativeDate.Unit.valueOf(unit),
    ) else null
}

/**
 * Stored epoch milliseconds are wrapped back into `Timestamp`. `remainingSeats` narrows from Long
 * to Int, reversing the `toLong()` applied when storing.
 */
private fun DbPathSession.toModel(translations: List<DbPathSessionTranslation>) = PathSession(
    id = id.toId(),
    groupId = groupId.toId(),
    pathId = pathId.toId(),
    runningStatus = PathSession.Status.valueOf(runningStatus),
    startDate = Timestamp(startDate),
    endDate = endDate?.let(::Timestamp),
    translations = mapTranslations(translations),
    syncedAt = Timestamp(syncedAt),
    registrationRequest = mapRegistrationRequest(),
    hasPendingRegistrationRequest = hasPendingRegistrationRequest,
    hasDeclinedRegistrationRequest = hasDeclinedRegistrationRequest,
    isEnrolled = isEnrolled,
    isInCatalog = isInCatalog,
    isMostRelevant = isMostRelevant,
    remainingSeats = remainingSeats?.toInt(),
)

/**
 * Uses the same split as the path translations: the source-language row must exist or `!!` throws,
 * and all other languages go to `otherTranslations`.
 */
private fun DbPathSession.mapTranslations(translations: List<DbPathSessionTranslation>) = Translations(
    defaultLang = defaultLang,
    sourceLang = sourceLang,
    source = translations.associate(DbPathSessionTranslation::toModel)[sourceLang]!!,
    otherTranslations = translations.associate(DbPathSessionTranslation::toModel).filterKeys { it != sourceLang },
)

private fun DbPathSessionTranslation.toModel() = language to PathSession.Localized(
    title = title
)

/**
 * Step trackings follow the order of `stepTrackingIds`, and ids without a loaded row are skipped.
 */
private fun DbPathTracking.toModel(stepTrackings: Map<String, DbPathStepTracking?>) = PathTracking(
    pathId = pathId,
    sessionId = sessionId,
    learnerId = learnerId,
    status = PathTracking.Status.valueOf(status),
    isEnrolled = isEnrolled,
    isSelfEnrolled = isSelfEnrolled,
    progress = progress.toInt(),
    stepTrackings = stepTrackingIds.mapNotNull { stepTrackings[it]?.toModel() },
    certificationUid = certificationUid,
    syncedAt = Timestamp(syncedAt)
)

/**
 * The stored step fields become the nested `Step`, and the tracking fields sit around it. A null
 * result column stays null, and `valueOf` throws on an unknown status, type or result name.
 */
private fun DbPathStepTracking.toModel() = PathTracking.StepTracking(
    step = PathTracking.Step(
        type = Path.Step.Type.valueOf(stepType),
        id = stepId,
        sessionId = sessionId,
        isOptional = isOptional,
        minScore = minScore,
        remainingAttempts = remainingAttempts
    ),
    status = PathTracking.Status.valueOf(status),
    progress = progress.toInt(),
    score = score,
    result = result?.let { PathTracking.StepTracking.Result.valueOf(it) },
    accessibility = mapAccessibility()
)

/**
 * Matches the text written from `accessibility.name`. `NotAvailable` without a stored date, and
 * any unrecognised text, both fall back to `Unknown` rather than throwing.
 */
private fun DbPathStepTracking.mapAccessibility() = when (accessibility) {
    "NotAvailable" -> accessibilityAvailableDate?.let {
        PathTracking.Accessibility.NotAvailable(Timestamp(it))
    } ?: PathTracking.Accessibility.Unknown

    "NotEnrolled" -> PathTracking.Accessibility.NotEnrolled
    "Linearity" -> PathTracking.Accessibility.Linearity
    "NoSession" -> PathTracking.Accessibility.NoSession
    "Accessible" -> PathTracking.Accessibility.Accessible
    "Unknown" -> PathTracking.Accessibility.Unknown
    else -> PathTracking.Accessibility.Unknown
}

/**
 * Turns the stored text back into a registration request. A null column and any unrecognised text
 * both give a null request.
 */
private fun DbPathSession.mapRegistrationRequest() = registrationRequest?.let {
    when (it) {
        "Managers" -> PathSession.RegistrationRequest.Managers
        "Disabled" -> PathSession.RegistrationRequest.Disabled
        "Instructors" -> PathSession.RegistrationRequest.Instructors
        else -> null
    }
}

/**
 * The `when` has no `else`, so a new `RegistrationRequest` case fails to compile here.
 * `mapRegistrationRequest` would still read that new case's text back as null.
 */
internal fun PathSession.RegistrationRequest.toStore() = when (this) {
    PathSession.RegistrationRequest.Disabled -> "Disabled"
    PathSession.RegistrationRequest.Instructors -> "Instructors"
    PathSession.RegistrationRequest.Managers -> "Managers"
}
