/*
 * Turns platform responses for learning paths into core entities and serves them through a
 * repository that reads stored data first. Each cached lookup runs through `cached`. It reads the
 * dao within the requested freshness. On a miss it calls the API, converts the reply with the
 * private `toModel`/`toEntity` extensions and stores the result. If the call fails, it falls back
 * to stored data of any age. A tracking is built from three API replies: the tracking itself, the
 * step accessibilities and the home sessions. Steps of email or unrecognised type are dropped
 * during conversion, and unknown enum values are reported to `Logger` instead of failing the whole
 * object.
 */
package com.m360.mobile.path.data

import com.m360.mobile.path.core.boundary.PathRepository
import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.path.core.entity.PathSession
import com.m360.mobile.path.core.entity.PathTracking
import com.m360.mobile.path.data.api.ApiHomePathSessions
import com.m360.mobile.path.data.api.ApiPath
import com.m360.mobile.path.data.api.ApiPathSession
import com.m360.mobile.path.data.api.ApiPathStepAccessibility
import com.m360.mobile.path.data.api.ApiPathTracking
import com.m360.mobile.path.data.api.PathApi
import com.m360.mobile.path.data.database.PathDao
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import com.m360.mobile.util.combine
import com.m360.mobile.util.flatMap
import com.m360.mobile.util.fold
import com.m360.mobile.util.map
import com.m360.mobile.util.mapFailure
import com.m360.mobile.util.onSuccess
import com.m360.mobile.training.core.entity.TrainingDuration
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.Translations
import com.m360.mobile.util.fromIso8601String
import com.m360.mobile.util.log.Logger
import com.m360.mobile.util.log.report
import com.m360.mobile.util.toId
import kotlin.time.Duration
import kotlin.time.Duration.Companion.days

/**
 * Paths, trackings and sessions: the stored ones while fresh enough, else the platform's, which
 * are then stored. When the platform fails, stored data of any age is returned instead. Catalog
 * sessions and enrollment changes always go to the platform.
 */
internal class CachedPathRepository(
    private val api: PathApi,
    private val dao: PathDao,
) : PathRepository {

    /**
     * The freshly converted path is stored before it is returned. Its `syncedAt` is the conversion
     * time, not the time of the server's data.
     */
    override suspend fun getPath(pathId: Id<Path>, freshness: Duration): Either<Path, Throwable> =
        cached({ dao.getPath(pathId, it) }, freshness) {
            // `onSuccess` stores only a successful conversion, so a failed request leaves the
            // stored copy untouched for the fallback read in `cached`.
            api.getPath(pathId.raw).map { it.toModel() }.onSuccess { dao.storePath(it) }
        }

    /**
     * Ids are resolved one after another, each with its own stored read and fallback. A duplicate
     * id calls `getPath` again but keeps a single map entry, since `associateWith` keys the result
     * by id.
     */
    override suspend fun getPaths(pathIds: List<Id<Path>>, freshness: Duration): Either<Map<Id<Path>, Path>, Throwable> =
        pathIds.associateWith { getPath(it, freshness) }.combine()

    /**
     * The stored tracking is keyed by both path and user, so one user's cached tracking is never
     * served for another.
     */
    override suspend fun getPathTracking(pathId: Id<Path>, userId: Id<User>, freshness: Duration): Either<PathTracking, Throwable> =
        cached({ dao.getPathTracking(pathId, userId, it) }, freshness) {
            // The three requests are chained with `flatMap`, so each starts only with the previous
            // success value. The tracking is stored only when all three succeed.
            api.getPathTracking(pathId.raw, userId.raw).flatMap { tracking ->
                api.getStepAccessibilities(pathId.raw, userId.raw).flatMap { accessibilities ->
                    api.getHomePathSessions(pathId.raw).map { sessions ->
                        tracking.toModel(accessibilities, sessions.sessions)
                    }
                }
            }.onSuccess { dao.storePathTracking(it) }
        }

    /**
     * The parent path is needed because session translations borrow its languages. It is fetched
     * through `getPath` with the same freshness, so it may itself come from storage.
     */
    override suspend fun getHomePathSessions(pathId: Id<Path>, freshness: Duration): Either<List<PathSession>, Throwable> =
        cached({ dao.getHomePathSessions(pathId, it) }, freshness) {
            getPath(pathId, freshness).flatMap { path ->
                api.getHomePathSessions(pathId.raw).map { it.toModel(path) }
            }.onSuccess { dao.storeHomePathSessions(pathId, it) }
        }

    /**
     * Nothing here reads or writes stored sessions, so catalog sessions need the network. Only the
     * parent path may come from storage, and no catalog session is flagged as most relevant.
     */
    override suspend fun getCatalogPathSessions(pathId: Id<Path>, freshness: Duration): Either<List<PathSession>, Throwable> =
        getPath(pathId, freshness).flatMap { path ->
            api.getCatalogPathSessions(pathId.raw).map { sessions ->
                sessions.map { it.toModel(path = path, isMostRelevant = false) }
            }
        }

    override suspend fun selfEnroll(pathId: Id<Path>, pathSessionId: Id<PathSession>): Either<Unit, Throwable> =
        api.selfEnroll(pathSessionId.raw)

    /**
     * None of the enrollment calls touch the dao. Stored trackings and sessions stay as they were
     * until a later read with a short enough freshness refetches them.
     */
    override suspend fun requestEnroll(pathSessionId: Id<PathSession>): Either<Unit, Throwable> =
        api.requestEnroll(pathSessionId.raw)

    override suspend fun cancelRequestEnroll(pathSessionId: Id<PathSession>): Either<Unit, Throwable> =
        api.cancelRequestEnroll(pathSessionId.raw)

    override suspend fun withdrawFromPathSession(pathSessionId: Id<PathSession>): Either<Unit, Throwable> =
        api.withdraw(pathSessionId.raw)

    /**
     * `read` takes the maximum age to accept, so the same lookup serves both the fresh read and
     * the any-age fallback.
     */
    private suspend fun <T> cached(
        read: suspend (Duration) -> Either<T, Throwable>,
        freshness: Duration,
        fetch: suspend () -> Either<T, Throwable>,
    ): Either<T, Throwable> {
        val stored = read(freshness)
        // `Either.First` is the success side, so a fresh enough stored value skips the network
        // entirely.
        if (stored is Either.First) return stored
        // If the fetch fails, stored data of any age is tried. When that also fails, the network
        // error replaces the storage error. For example, with a freshness of 1 day, a 3-day-old
        // stored path and no connection, the stale 3-day-old path is returned.
        return fetch().fold({ Either.First(it) }, { error -> read(Duration.INFINITE).mapFailure { error } })
    }
}

/**
 * `mapNotNull` drops steps whose conversion returns null, so the path keeps only course, path,
 * program template, classroom and assessment steps.
 */
private fun ApiPath.toModel() = Path(
    id = _id.toId(),
    companyId = company.toId(),
    authorId = author.toId(),
    libraryImage = libraryImage,
    steps = steps.mapNotNull { it.toModel() },
    duration = duration?.toModel(),
    mandatoryReplay = mandatoryReplay,
    certificateOutlineId = certificateOutlineId?.toId(),
    translations = mapTranslations(),
    syncedAt = Timestamp.now(),
)

/**
 * Only languages that `translationsLangs` marks as published are kept. A translation without a
 * name falls back to the source name, but a missing description stays null. If a language appears
 * twice, the last entry wins in `associate`.
 */
private fun ApiPath.mapTranslations(): Translations<Path.Localized> =
    Translations(
        defaultLang = defaultLang,
        sourceLang = sourceLang,
        source = Path.Localized(name = name, description = description),
        otherTranslations = translations
            .filter { translation -> translationsLangs.find { it.lang == translation.lang }?.published == true }
            .associate { translation ->
                translation.lang to Path.Localized(
                    name = translation.name ?: name,
                    description = translation.description,
                )
            },
    )

private fun ApiPath.Step.toModel(): Path.Step? {
    // Each recognised type is paired with the id field that matches it, so a step's `id` always
    // comes from the field of its own type.
    val (type, targetId) = when (type) {
        ApiPath.Step.Type.course -> Path.Step.Type.Course to courseId
        ApiPath.Step.Type.path -> Path.Step.Type.Path to pathId
        ApiPath.Step.Type.programTemplate -> Path.Step.Type.ProgramTemplate to programTemplateId
        ApiPath.Step.Type.classroom -> Path.Step.Type.Classroom to classroomId
        ApiPath.Step.Type.assessment -> Path.Step.Type.Assessment to assessmentId
        ApiPath.Step.Type.email -> return null // email steps are skipped
        null -> {
            // An unknown type is reported and only that step is dropped; the rest of the path
            // still converts.
            Logger.report(IllegalArgumentException("Unknown ApiPath.Step.Type"))
            return null
        }
    }

    return Path.Step(
        type = type,
        id = targetId,
        name = name,
        description = description,
        authorId = author?.toId(),
        isOptional = optional,
        options = options?.toEntity(),
        dueDate = relativeDate?.toEntity()
    )
}

private fun ApiPath.Step.Options.toEntity() = Path.Step.Options(
    availability = availability?.toEntity(),
    minScore = minScore,
    isAutoRegistrationEnabled = isAutoRegistrationEnabled,
    selfRegistrationOptions = selfRegistration?.toEntity(),
    minTime = minTime,
    maxTime = maxTime,
)

/**
 * `?: return null` inside the argument list abandons the whole availability when the mode is
 * missing or the relative date's unit is unknown.
 */
private fun ApiPath.Step.Options.Availability.toEntity(): Path.Step.Options.Availability? {
    return Path.Step.Options.Availability(
        mode = mode?.toEntity() ?: return null,
        relativeDate = relativeDate.toEntity() ?: return null,
    )
}

private fun ApiPath.Step.Options.Availability.Mode.toEntity() = when (this) {
    ApiPath.Step.Options.Availability.Mode.afterEnrollmentDate -> Path.Step.Options.Availability.Mode.AfterEnrollmentDate
    ApiPath.Step.Options.Availability.Mode.afterSessionStartDate -> Path.Step.Options.Availability.Mode.AfterSessionStartDate
}

private fun ApiPath.Step.Options.SelfRegistrationOptions.toEntity() = Path.Step.Options.SelfRegistrationOptions(
    enabled = enabled,
    delay = delay?.toEntity(),
)

/**
 * A relative date with a null unit becomes null as a whole. Callers then see no due date or no
 * availability rather than a date without a unit.
 */
private fun ApiPath.Step.RelativeDate.toEntity(): Path.Step.RelativeDate? {
    return Path.Step.RelativeDate(
        value = value,
        unit = unit.toEntity() ?: return null,
    )
}

private fun ApiPath.Step.RelativeDate.Unit?.toEntity(): Path.Step.RelativeDate.Unit? = when (this) {
    ApiPath.Step.RelativeDate.Unit.day -> Path.Step.RelativeDate.Unit.Day
    ApiPath.Step.RelativeDate.Unit.week -> Path.Step.RelativeDate.Unit.Week
    ApiPath.Step.RelativeDate.Unit.month -> Path.Step.RelativeDate.Unit.Month
    null -> {
        Logger.report(IllegalArgumentException("Unknown ApiPath.Step.RelativeDate.Unit"))
        null
    }
}

/**
 * A duration whose unit is missing gives the path no duration at all. The unknown unit is reported
 * by the unit mapping below.
 */
private fun ApiPath.Duration.toModel(): TrainingDuration? {
    return TrainingDuration(
        value = value,
        unit = unit.toModel() ?: return null,
    )
}

private fun ApiPath.Duration.Unit?.toModel(): TrainingDuration.Unit? = when (this) {
    ApiPath.Duration.Unit.month -> TrainingDuration.Unit.MONTH
    ApiPath.Duration.Unit.week -> TrainingDuration.Unit.WEEK
    ApiPath.Duration.Unit.day -> TrainingDuration.Unit.DAY
    ApiPath.Duration.Unit.hour -> TrainingDuration.Unit.HOUR
    ApiPath.Duration.Unit.minute -> TrainingDuration.Unit.MINUTE
    null -> {
        Logger.report(IllegalArgumentException("Unknown ApiPath.Duration.Unit"))
        null
    }
}

/**
 * At most the sessions whose id equals the server's most relevant session id are flagged. The rest
 * are converted with `isMostRelevant` false.
 */
private fun ApiHomePathSessions.toModel(
    path: Path,
) = sessions.map { session ->
    val isMostRelevant = session._id == mostRelevantSession?._id
    session.toModel(
        path = path,
        isMostRelevant = isMostRelevant,
    )
}

/**
 * `startDate` is required and parsed as ISO 8601. `endDate` stays null when the server sends none.
 */
private fun ApiPathSession.toModel(
    path: Path,
    isMostRelevant: Boolean,
) = PathSession(
    id = _id.toId(),
    groupId = groupId.toId(),
    pathId = pathId.toId(),
    runningStatus = runningStatus.toModel(),
    startDate = Timestamp.fromIso8601String(startDate),
    endDate = endDate?.let { Timestamp.fromIso8601String(it) },
    translations = mapTranslations(path),
    registrationRequest = registrationRequest?.toModel(),
    hasPendingRegistrationRequest = hasPendingRegistrationRequest,
    hasDeclinedRegistrationRequest = hasDeclinedRegistrationRequest,
    syncedAt = Timestamp.now(),
    isEnrolled = isEnrolled,
    isInCatalog = isInCatalog,
    isMostRelevant = isMostRelevant,
    remainingSeats = remainingSeats,
)

/**
 * Default and source language are taken from the parent path, not the session. Session
 * translations in languages the path does not have are discarded.
 */
private fun ApiPathSession.mapTranslations(
    parentPath: Path,
): Translations<PathSession.Localized> =
    Translations(
        defaultLang = parentPath.translations.defaultLang,
        sourceLang = parentPath.translations.sourceLang,
        source = PathSession.Localized(
            title = name,
        ),
        otherTranslations = translations
            .filter { it.lang in parentPath.translations.langs }
            .associate { translation ->
                translation.lang to PathSession.Localized(
                    translation.name,
                )
            },
    )

/**
 * A missing status maps to `Unknown` instead of dropping the session.
 */
private fun ApiPathSession.Status?.toModel() = when (this) {
    ApiPathSession.Status.ended -> PathSession.Status.Ended
    ApiPathSession.Status.running -> PathSession.Status.Running
    ApiPathSession.Status.notStarted -> PathSession.Status.NotStarted
    null -> PathSession.Status.Unknown
}

/**
 * Each step is paired with the accessibility entry whose `step` matches its own, or null when the
 * server sent none. The session is looked up by the tracking's `sessionId` among the home
 * sessions, so every step sees the same session.
 */
private fun ApiPathTracking.toModel(
    accessibilities: List<ApiPathStepAccessibility>,
    assignedPathSessions: List<ApiPathSession>,
) = PathTracking(
    pathId = pathId,
    learnerId = learnerId,
    sessionId = sessionId,
    status = status.toModel(),
    isEnrolled = enrolled,
    isSelfEnrolled = selfEnrolled,
    progress = progress,
    certificationUid = certification?.uid,
    stepTrackings = steps
        .associateWith { step -> accessibilities.find { it.step == step.step } }
        .mapNotNull { (step, accessibility) ->
            val session = assignedPathSessions.find { session -> session._id == sessionId }
            // Steps of email or unknown type convert to null and are left out of `stepTrackings`.
            step.toModel(
                accessibility = accessibility,
                pathSession = session,
            )
        },
    syncedAt = Timestamp.now(),
)

/**
 * A status without a type maps to `Unknown`.
 */
private fun ApiPathTracking.Status.toModel() = when (type) {
    ApiPathTracking.Status.Type.onTime -> PathTracking.Status.OnTime
    ApiPathTracking.Status.Type.late -> PathTracking.Status.Late
    ApiPathTracking.Status.Type.completed -> PathTracking.Status.Completed
    null -> PathTracking.Status.Unknown
}

/**
 * The whole step tracking is dropped when its step cannot be converted. A missing progress counts
 * as 0.
 */
private fun ApiPathTracking.StepTracking.toModel(
    accessibility: ApiPathStepAccessibility?,
    pathSession: ApiPathSession?,
): PathTracking.StepTracking? {
    return PathTracking.StepTracking(
        step = step.toModel(accessibility) ?: return null,
        status = status.toModel(),
        progress = progress ?: 0,
        score = score,
        result = result?.toResult(),
        accessibility = if (accessibility?.accessible == true) {
            // Only an explicit `accessible == true` grants access. A missing accessibility entry
            // falls to the reason mapping with a null reason, which yields `Unknown`.
            PathTracking.Accessibility.Accessible
        } else {
            // The availability comes from the step's own options, and the start date from the
            // tracking's session when one was found.
            accessibility?.reason.toModel(
                step.options?.availability,
                pathSession?.startDate?.let { Timestamp.fromIso8601String(it) }
            )
        },
    )
}

private fun String?.toModel(
    availability: ApiPath.Step.Options.Availability?,
    sessionStartDate: Timestamp?,
): PathTracking.Accessibility = when (this) {
    "not-enrolled" -> PathTracking.Accessibility.NotEnrolled
    // Available again once the relative delay after the session start has passed
    "not-available" -> {
        // `mapDuration` returns null for an unknown unit, and the date then cannot be computed.
        val duration = availability?.relativeDate?.mapDuration()
        if (availability != null && sessionStartDate != null && duration != null) {
            // For example, with value 1 and unit week this is the session start plus 7 days.
            val date = Timestamp(sessionStartDate.milliseconds).plus(duration)
            PathTracking.Accessibility.NotAvailable(date)
        } else {
            // Without the step's availability, the session start or a known unit, the step is
            // reported as unavailable with no date.
            PathTracking.Accessibility.Unknown
        }
    }
    "linearity" -> PathTracking.Accessibility.Linearity
    "missing-session" -> PathTracking.Accessibility.NoSession
    // Null and any unrecognised reason both end as `Unknown`, so new server reasons do not break
    // the conversion.
    null -> PathTracking.Accessibility.Unknown

    else -> PathTracking.Accessibility.Unknown
}

/**
 * The value counts units of a fixed span, and a month counts as 30 days.
 */
private fun ApiPath.Step.RelativeDate.mapDuration() = when (unit) {
    ApiPath.Step.RelativeDate.Unit.day -> value.days
    ApiPath.Step.RelativeDate.Unit.week -> (value * 7).days
    // For example, a value of 2 with unit month gives 60 days, not two calendar months.
    ApiPath.Step.RelativeDate.Unit.month -> (value * 30).days
    null -> {
        Logger.report(IllegalArgumentException("Unknown ApiPath.Step.RelativeDate.Unit"))
        null
    }
}

/**
 * This duplicates the type mapping of `ApiPath.Step.toModel`, so both must change together for
 * email and unknown types to stay consistent.
 */
private fun ApiPathTracking.Step.toModel(
    accessibility: ApiPathStepAccessibility?,
): PathTracking.Step? {
    val (type, targetId) = when (type) {
        ApiPath.Step.Type.course -> Path.Step.Type.Course to courseId
        ApiPath.Step.Type.path -> Path.Step.Type.Path to pathId
        ApiPath.Step.Type.programTemplate -> Path.Step.Type.ProgramTemplate to programTemplateId
        ApiPath.Step.Type.classroom -> Path.Step.Type.Classroom to classroomId
        ApiPath.Step.Type.assessment -> Path.Step.Type.Assessment to assessmentId
        ApiPath.Step.Type.email -> return null // email steps are skipped
        null -> {
            Logger.report(IllegalArgumentException("Unknown ApiPath.Step.Type"))
            return null
        }
    }

    // The session id and remaining attempts come from the accessibility entry, not the tracking.
    // Both are null when no matching entry exists.
    return PathTracking.Step(
        type = type,
        id = targetId,
        sessionId = accessibility?.sessionId,
        isOptional = optional,
        minScore = options?.minScore ?: 1.0,
        remainingAttempts = accessibility?.remainingAttempts,
    )
}

/**
 * The mapping is exhaustive, so every result value has a counterpart with no fallback branch.
 */
private fun ApiPathTracking.StepTracking.Result.toResult() = when (this) {
    ApiPathTracking.StepTracking.Result.successful -> PathTracking.StepTracking.Result.Successful
    ApiPathTracking.StepTracking.Result.unsuccessful -> PathTracking.StepTracking.Result.Unsuccessful
    ApiPathTracking.StepTracking.Result.retake -> PathTracking.StepTracking.Result.Retake
}

/**
 * Each registration request value maps one to one, and a null request is handled by the caller's
 * safe call.
 */
private fun ApiPathSession.RegistrationRequest.toModel(): PathSession.RegistrationRequest =
    when (this) {
        ApiPathSession.RegistrationRequest.disabled -> PathSession.RegistrationRequest.Disabled
        ApiPathSession.RegistrationRequest.instructors -> PathSession.RegistrationRequest.Instructors
        ApiPathSession.RegistrationRequest.managers -> PathSession.RegistrationRequest.Managers
    }
