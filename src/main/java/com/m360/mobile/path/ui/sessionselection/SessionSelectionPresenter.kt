package com.m360.mobile.path.ui.sessionselection

import com.m360.mobile.classroom.core.entity.ClassroomSlots
import com.m360.mobile.classroom.ui.SessionSummaryUiModel
import com.m360.mobile.path.core.entity.PathSession
import com.m360.mobile.path.core.entity.PathSessionWithClassrooms
import com.m360.mobile.util.DurationTextMode
import com.m360.mobile.util.TimeToTextMapper
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.isInSameDayAs
import com.m360.mobile.util.ui.Strings
import com.m360.mobile.util.ui.formatLongDate
import com.m360.mobile.util.ui.formatMediumDate
import com.m360.mobile.util.ui.formatShortDate
import com.m360.mobile.util.ui.formatShortTime

/**
 * Content built here always has isRefreshing = false.
 */
internal fun List<PathSessionWithClassrooms>.toUiModel(
    lang: String,
    isEnrollmentRequestEnabled: Boolean,
    isEnrollmentPluginEnabled: Boolean
) = SessionSelectionUiModel.Content(
    sessions = map { it.toUiModel(lang, isEnrollmentRequestEnabled, isEnrollmentPluginEnabled) },
    isRefreshing = false,
)

/**
 * Title uses only the requested language and becomes empty if it is missing; there is no
 * source-language fallback here.
 */
private fun PathSessionWithClassrooms.toUiModel(
    lang: String,
    isEnrollmentRequestEnabled: Boolean,
    isEnrollmentPluginEnabled: Boolean
) = SessionSelectionUiModel.Content.Session(
    id = session.id,
    summary = SessionSummaryUiModel(
        title = session.translations[lang].title.orEmpty(),
        isNavigable = session.runningStatus.let { it == PathSession.Status.Running || it == PathSession.Status.Ended },
        isFinished = session.runningStatus == PathSession.Status.Ended,
        duration = TimeToTextMapper().getDurationText(
            session.startDate,
            DurationTextMode.Medium
        ),
        dates = mapSessionDates(session.startDate to session.endDate),
    ),
    classrooms = classrooms.map { it.toUiModel() },
    action = getAction(this, isEnrollmentRequestEnabled, isEnrollmentPluginEnabled),
    remainingSeats = session.remainingSeats
)

/**
 * Branch order sets precedence: FullSession, then PluginEnrollmentRequest, then EnrollmentRequest,
 * then Register.
 */
private fun getAction(
    pathSessionWithClassrooms: PathSessionWithClassrooms,
    isEnrollmentRequestEnabled: Boolean,
    isEnrollmentPluginEnabled: Boolean
): SessionSelectionUiModel.Content.Session.Action = when {
    // A null seat count never counts as full; only exactly zero remaining seats blocks
    // registration, even with the plugin enabled.
    pathSessionWithClassrooms.session.remainingSeats != null && pathSessionWithClassrooms.session.remainingSeats == 0 -> {
        SessionSelectionUiModel.Content.Session.Action.FullSession
    }
    isEnrollmentPluginEnabled -> {
        SessionSelectionUiModel.Content.Session.Action.PluginEnrollmentRequest
    }
    isEnrollmentRequestEnabled -> {
        // Needs enrollment-request mode and an Instructors or Managers registration request; any
        // other value falls back to Register.
        when (pathSessionWithClassrooms.session.registrationRequest) {
            PathSession.RegistrationRequest.Instructors,
            PathSession.RegistrationRequest.Managers -> {
                SessionSelectionUiModel.Content.Session.Action.EnrollmentRequest
            }
            else -> {
                SessionSelectionUiModel.Content.Session.Action.Register
            }
        }
    }
    else -> {
        SessionSelectionUiModel.Content.Session.Action.Register
    }
}

private fun ClassroomSlots.toUiModel() =
    SessionSelectionUiModel.Content.Session.Classroom(
        id = classroomId,
        title = name,
        slots = slots.map { it.toSlotUiModel() },
    )

private fun ClassroomSlots.Slot.toSlotUiModel() =
    SessionSelectionUiModel.Content.Session.Classroom.Slot(
        date = mapClassroomDates(startDate to endDate),
        time = mapClassroomTimes(startDate to endDate),
        address = location,
        isAvailable = !isFull,
    )

/**
 * With no end date, only the start date is shown, using the start-only string.
 */
private fun mapSessionDates(dates: Pair<Timestamp, Timestamp?>) =
    dates.second
        ?.let {
            Strings.format(
                "paths_sessionStartEnd",
                formatMediumDate(dates.first),
                formatMediumDate(it),
            )
        }
        ?: Strings.format("paths_sessionStartOnly", formatMediumDate(dates.first))

private fun mapClassroomDates(dates: Pair<Timestamp, Timestamp>) =
    if (dates.first.isInSameDayAs(dates.second)) {
        formatLongDate(dates.first)
    } else {
        Strings.format(
            "session_selection_classroom_dates",
            formatShortDate(dates.first),
            formatShortDate(dates.second),
        )
    }

private fun mapClassroomTimes(dates: Pair<Timestamp, Timestamp>) =
    Strings.format(
        "session_selection_classroom_times",
        formatShortTime(dates.first),
        formatShortTime(dates.second),
    )

/**
 * Looks only at registrationRequest and ignores seat counts and enrollment flags, so it never
 * yields FullSession or PluginEnrollmentRequest.
 */
internal fun PathSession.mapAction(): SessionSelectionUiModel.Content.Session.Action {
    return when (registrationRequest) {
        PathSession.RegistrationRequest.Instructors, PathSession.RegistrationRequest.Managers -> {
            SessionSelectionUiModel.Content.Session.Action.EnrollmentRequest
        }
        else -> {
            SessionSelectionUiModel.Content.Session.Action.Register
        }
    }
}
