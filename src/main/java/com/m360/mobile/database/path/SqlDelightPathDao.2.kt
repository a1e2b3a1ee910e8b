package com.m360.mobile.database.path

import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.path.core.entity.PathSession
import com.m360.mobile.path.core.entity.PathTracking
import com.m360.mobile.training.core.entity.TrainingDuration
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.Translations
import com.m360.mobile.util.toId

/**
 * Steps follow the order of stepIds. An id that is missing from the map, or mapped to null, is
 * dropped without error, so the path can hold fewer steps than stepIds lists.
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
 * A duration is built only when both value and unit are present. valueOf throws
 * IllegalArgumentException for a unit name the enum lacks.
 */
private fun DbPath.mapDuration() = run {
    val duration = durationValue
    val unit = durationUnit
    if (duration != null && unit != null) TrainingDuration(
        value = duration.toFloat(),
        unit = TrainingDuration.Unit.valueOf(unit)
    ) else null
}

// The source language translation is required; all other languages go to otherValues.
private fun DbPath.mapTranslations(translations: List<DbPathTranslation>) = Translations(
    default = defaultLang,
    source = sourceLang,
    sourceValue = translations.associate(DbPathTranslation::toModel)[sourceLang]!!,
    otherValues = translations.associate(DbPathTranslation::toModel).filterKeys { it != sourceLang },
)

private fun DbPathTranslation.toModel() = language to Path.Localized(
    name = name,
    description = description
)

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
 * Options exist only when isAutoRegistrationEnabled is set. Without it, availability, scores and
 * lengths are discarded even if they are present.
 */
private fun DbPathStep.mapOptions() = isAutoRegistrationEnabled?.let {
    Path.Step.Options(
        availability = mapAvailability(),
        minScore = minScore,
        isAutoRegistrationEnabled = it,
        selfRegistration = mapSelfRegistrationOptions(),
        minLength = minTime,
        maxLength = maxTime
    )
}

/**
 * Availability needs both a mode and a complete relative date. If either is missing, the result is
 * null.
 */
private fun DbPathStep.mapAvailability() = availabilityMode?.let { mode ->
    mapAvailabilityRelativeDate()?.let { date ->
        Path.Step.Options.Availability(
            mode = Path.Step.Options.Availability.Mode.valueOf(mode),
            startDate = date
        )
    }
}

private fun DbPathStep.mapAvailabilityRelativeDate() = run {
    val value = availabilityRelativeDateValue
    val unit = availabilityRelativeDateUnit
    if (value != null && unit != null) Path.Step.RelativeDate(
        value = value.toInt(),
        unit = Path.Step.RelativeDate.Unit.valueOf(unit),
    ) else null
}

/**
 * Self-registration options depend only on isSelfRegistrationEnabled. Their delay can still be
 * null when its value or unit is missing.
 */
private fun DbPathStep.mapSelfRegistrationOptions() =
    isSelfRegistrationEnabled?.let {
        Path.Step.Options.SelfRegistrationOptions(
            isEnabled = it,
            delay = mapSelfRegistrationDelay(),
        )
    }

private fun DbPathStep.mapSelfRegistrationDelay() = run {
    val value = selfRegistrationDelayValue
    val unit = selfRegistrationDelayUnit
    if (value != null && unit != null) Path.Step.RelativeDate(
        value = value.toInt(),
        unit = Path.Step.RelativeDate.Unit.valueOf(unit),
    ) else null
}

private fun DbPathStep.mapDueDate() = run {
    val value = dueDateValue
    val unit = dueDateUnit
    if (value != null && unit != null) Path.Step.RelativeDate(
        value = value.toInt(),
        unit = Path.Step.RelativeDate.Unit.valueOf(unit),
    ) else null
}

private fun DbPathSession.toModel(translations: List<DbPathSessionTranslation>) = PathSession(
    id = id.toId(),
    groupId = groupId.toId(),
    pathId = pathId.toId(),
    status = PathSession.Status.valueOf(runningStatus),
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
 * The !! throws a NullPointerException when no row has sourceLang as its language. If two rows
 * share a language, associate keeps the later one.
 */
private fun DbPathSession.mapTranslations(translations: List<DbPathSessionTranslation>) = Translations(
    default = defaultLang,
    source = sourceLang,
    sourceValue = translations.associate(DbPathSessionTranslation::toModel)[sourceLang]!!,
    otherValues = translations.associate(DbPathSessionTranslation::toModel).filterKeys { it != sourceLang },
)

private fun DbPathSessionTranslation.toModel() = language to PathSession.Localized(
    title = title
)

/**
 * Step trackings follow the order of stepTrackingIds. Ids with no entry, or a null entry, are
 * skipped.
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
 * Any string not listed here falls back to Unknown instead of throwing. NotAvailable without an
 * available date also becomes Unknown, because the model needs that date.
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
 * An unrecognised stored string gives null, the same result as no value at all.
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
 * These strings must match the ones read back in mapRegistrationRequest, or a stored value will
 * load as null.
 */
internal fun PathSession.RegistrationRequest.toStore() = when (this) {
    PathSession.RegistrationRequest.Disabled -> "Disabled"
    PathSession.RegistrationRequest.Instructors -> "Instructors"
    PathSession.RegistrationRequest.Managers -> "Managers"
}
