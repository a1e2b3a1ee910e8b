/*
 * Turns a path's sessions and their classroom slots into selection cards and carries out the
 * enrolment step each card offers. start and onRefresh both fetch through fetchSessions, which on
 * success stores the sessions and the two enrollment flags. onAction reads those stored values, so
 * it acts only on sessions from a successful fetch, and start must run first because pathId is
 * lateinit. onAction chooses between direct self-enrolment, an enrollment request and the plugin
 * screen. Outcomes arrive as navigation events on pathNavigation, or as an Error model that
 * replaces the list.
 */
package com.m360.mobile.path.ui.sessionselection

import com.m360.mobile.classroom.core.entity.ClassroomSlots
import com.m360.mobile.classroom.ui.SessionSummaryUiModel
import com.m360.mobile.design.ErrorUiModelMapper
import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.path.core.entity.PathSession
import com.m360.mobile.path.core.entity.PathSessionWithClassrooms
import com.m360.mobile.path.core.interactor.GetSessionsInteractor
import com.m360.mobile.path.core.interactor.RequestEnrollInteractor
import com.m360.mobile.path.core.interactor.SelfEnrollToPathInteractor
import com.m360.mobile.path.navigation.PathNavigation
import com.m360.mobile.path.ui.sessionselection.SessionSelectionUiModel.Content.Session.Action
import com.m360.mobile.util.DurationTextMode
import com.m360.mobile.util.Id
import com.m360.mobile.util.LocaleRepository
import com.m360.mobile.util.TimeToTextMapper
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.isInSameDayAs
import com.m360.mobile.util.ui.Strings
import com.m360.mobile.util.ui.formatLongDate
import com.m360.mobile.util.ui.formatMediumDate
import com.m360.mobile.util.ui.formatShortDate
import com.m360.mobile.util.ui.formatShortTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * isRefreshing is always false here, so a finished refresh clears the indicator that onRefresh
 * set.
 */
internal fun List<PathSessionWithClassrooms>.toUiModel(
    lang: String,
    isEnrollmentRequestEnabled: Boolean,
    isEnrollmentPluginEnabled: Boolean
) = SessionSelectionUiModel.Content(
    sessions = map { it.toUiModel(lang, isEnrollmentRequestEnabled, isEnrollmentPluginEnabled) },
    isRefreshing = false,
)

private fun PathSessionWithClassrooms.toUiModel(
    lang: String,
    isEnrollmentRequestEnabled: Boolean,
    isEnrollmentPluginEnabled: Boolean
) = SessionSelectionUiModel.Content.Session(
    id = session.id,
    summary = session.toSummaryUiModel(lang),
    classrooms = classrooms.map { it.toUiModel() },
    action = getAction(this, isEnrollmentRequestEnabled, isEnrollmentPluginEnabled),
    remainingSeats = session.remainingSeats
)

/**
 * The session as its card shows it (also on the slot selection screen).
 */
internal fun PathSession.toSummaryUiModel(lang: String) = SessionSummaryUiModel(
    title = translations.get(lang).title.orEmpty(),
    isNavigable = runningStatus.let { it == PathSession.Status.Running || it == PathSession.Status.Ended },
    isFinished = runningStatus == PathSession.Status.Ended,
    duration = TimeToTextMapper().getDurationText(
        startDate - Timestamp.now(),
        DurationTextMode.Medium
    ),
    dates = mapSessionDates(startDate to endDate),
)

/**
 * Cases are checked in order, so a session with 0 remaining seats is FullSession even when the
 * plugin is on; a null seat count skips that check. Example: with the plugin off and requests on,
 * registrationRequest Managers gives EnrollmentRequest, while any other value gives Register.
 */
private fun getAction(
    pathSessionWithClassrooms: PathSessionWithClassrooms,
    isEnrollmentRequestEnabled: Boolean,
    isEnrollmentPluginEnabled: Boolean
): SessionSelectionUiModel.Content.Session.Action = when {
    pathSessionWithClassrooms.session.remainingSeats != null && pathSessionWithClassrooms.session.remainingSeats == 0 -> {
        SessionSelectionUiModel.Content.Session.Action.FullSession
    }
    // The plugin flag wins over the request flag for every session that still has seats.
    isEnrollmentPluginEnabled -> {
        SessionSelectionUiModel.Content.Session.Action.PluginEnrollmentRequest
    }
    isEnrollmentRequestEnabled -> {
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
 * With no end date the card shows only the start: a null second yields the paths_sessionStartOnly
 * text with the start in medium format.
 */
private fun mapSessionDates(dates: Pair<Timestamp, Timestamp?>) =
    dates.second
        ?.let {
            Strings.format(
                "paths_sessionStartEnd",
                dates.first.formatMediumDate(),
                it.formatMediumDate(),
            )
        }
        ?: Strings.format("paths_sessionStartOnly", dates.first.formatMediumDate())

/**
 * A slot that starts and ends on the same day shows one long date; otherwise it shows a range of
 * two short dates.
 */
private fun mapClassroomDates(dates: Pair<Timestamp, Timestamp>) =
    if (dates.first.isInSameDayAs(dates.second)) {
        dates.first.formatLongDate()
    } else {
        Strings.format(
            "session_selection_classroom_dates",
            dates.first.formatShortDate(),
            dates.second.formatShortDate(),
        )
    }

/**
 * Times are always a start and end pair in short format, whether or not the days differ.
 */
private fun mapClassroomTimes(dates: Pair<Timestamp, Timestamp>) =
    Strings.format(
        "session_selection_classroom_times",
        dates.first.formatShortTime(),
        dates.second.formatShortTime(),
    )

class SessionSelectionPresenter(
    uiScope: CoroutineScope,
    private val getSessionsInteractor: GetSessionsInteractor,
    private val selfEnrollToPath: SelfEnrollToPathInteractor,
    private val requestEnrollInteractor: RequestEnrollInteractor,
    private val errorUiModelMapper: ErrorUiModelMapper,
    private val localeRepository: LocaleRepository,
) : CoroutineScope by uiScope {

    // Starts as Loading so collectors see a state before start runs.
    private val _uiModel: MutableStateFlow<SessionSelectionUiModel> =
        MutableStateFlow(SessionSelectionUiModel.Loading)
    val uiModel: StateFlow<SessionSelectionUiModel> = _uiModel

    // Has no replay, so a navigation event emitted while nothing collects is dropped.
    private val _pathNavigation: MutableSharedFlow<PathNavigation> = MutableSharedFlow()
    val pathNavigation: SharedFlow<PathNavigation> = _pathNavigation

    private lateinit var pathId: Id<Path>

    // Copied from the last successful fetch and read by onAction; until such a fetch both flags
    // stay false.
    private var isEnrollmentPluginEnabled = false

    private var isEnrollmentRequestEnabled = false

    // Holds the last successfully fetched sessions so onAction can find a session by id without
    // reading the UI model.
    private var sessions: List<PathSessionWithClassrooms> = emptyList()

    fun start(pathId: Id<Path>) {
        this.pathId = pathId
        // Loading is set synchronously before the fetch is launched, so a repeated start also
        // shows loading.
        _uiModel.update { SessionSelectionUiModel.Loading }
        launch {
            _uiModel.update { fetchSessions() }
        }
    }

    fun onRefresh() {
        // Only Content gets the refreshing flag. A Loading or Error screen stays as it is while
        // the fetch runs, and the fetch result replaces it either way.
        _uiModel.update { uiModel ->
            if (uiModel is SessionSelectionUiModel.Content) {
                uiModel.copy(isRefreshing = true)
            } else {
                uiModel
            }
        }
        launch {
            _uiModel.update { fetchSessions() }
        }
    }

    // A failure maps to an Error model and replaces whatever was shown, including a list that was
    // being refreshed.
    private suspend fun fetchSessions(): SessionSelectionUiModel {
        return when (val response = getSessionsInteractor(pathId)) {
            is GetSessionsInteractor.Response.Failure -> SessionSelectionUiModel.Error(
                error = errorUiModelMapper.mapError(response.error),
            )

            is GetSessionsInteractor.Response.Success -> {
                // A failed fetch keeps the previous sessions and enrollment flags.
                sessions = response.sessions
                isEnrollmentPluginEnabled = response.isEnrollmentPluginEnabled
                isEnrollmentRequestEnabled = response.isEnrollmentRequestEnabled
                // The UI is built from the response's own flags, the same values just stored for
                // onAction.
                response.sessions.toUiModel(
                    lang = localeRepository.currentLanguage,
                    isEnrollmentRequestEnabled = response.isEnrollmentRequestEnabled,
                    isEnrollmentPluginEnabled = response.isEnrollmentPluginEnabled,
                )
            }
        }
    }

    // With the plugin enabled, every id goes to the plugin screen without a lookup. Otherwise an
    // id missing from the stored sessions is ignored, and FullSession makes no call. The returned
    // Job ends once onRegister or onRequestEnroll has started, because those launch in the
    // presenter's scope rather than as children.
    fun onAction(pathSessionId: Id<PathSession>): Job = launch {
        if (!isEnrollmentPluginEnabled) {
            val session = sessions.find { it.session.id == pathSessionId } ?: return@launch
            // The action is recomputed from the stored flags rather than read from the displayed
            // card, so it matches the last successful fetch.
            when (getAction(session, isEnrollmentRequestEnabled, isEnrollmentPluginEnabled)) {
                Action.Register -> onRegister(pathSessionId)
                Action.EnrollmentRequest -> onRequestEnroll(pathSessionId)
                else -> Unit
            }
        } else {
            onRequestPluginEnrollment(pathSessionId)
        }
    }

    // A successful self-enrolment continues to slot selection for the same path and session.
    private fun onRegister(pathSessionId: Id<PathSession>) = launch {
        when (val response = selfEnrollToPath.enroll(SelfEnrollToPathInteractor.Request(pathId, pathSessionId))) {
            is SelfEnrollToPathInteractor.Response.Failure -> {
                _uiModel.update { SessionSelectionUiModel.Error(errorUiModelMapper.mapError(response.error)) }
            }

            is SelfEnrollToPathInteractor.Response.Success -> navigateToSlotSelection(pathSessionId)
        }
    }

    // The enrollment request needs only the session id; on success the screen returns to the path
    // detail.
    private fun onRequestEnroll(pathSessionId: Id<PathSession>) = launch {
        when (val response = requestEnrollInteractor(pathSessionId)) {
            is RequestEnrollInteractor.Response.Failure -> {
                _uiModel.update { SessionSelectionUiModel.Error(errorUiModelMapper.mapError(response.error)) }
            }

            is RequestEnrollInteractor.Response.Success -> navigateBackToPathDetail()
        }
    }

    // No interactor is called here; the plugin screen receives both raw ids.
    private fun onRequestPluginEnrollment(pathSessionId: Id<PathSession>) = launch {
        _pathNavigation.emit(PathNavigation.NavigateToEnrollmentPlugin(pathId.raw, pathSessionId.raw))
    }

    private suspend fun navigateToSlotSelection(pathSessionId: Id<PathSession>) {
        _pathNavigation.emit(PathNavigation.NavigateToSlotSelection(pathId.raw, pathSessionId.raw))
    }

    private suspend fun navigateBackToPathDetail() {
        _pathNavigation.emit(PathNavigation.NavigateBackToPath(pathId.raw))
    }
}
