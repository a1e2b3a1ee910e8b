/*
 * Runs the course player screen for one attempt, exposing its state as flows for the activity to
 * collect. start calls the start interactor and, on success, starts the heartbeat timer and loads
 * the first content; each user action then launches one load request, and the presenter maps the
 * response to a screen model, an error screen or a popup. The attemptId and attemptContext saved
 * by start are reused by onRetry. The heartbeat runs from a successful start, is resumed after
 * each successful load, and is stopped by a critical load error, a max-duration heartbeat error or
 * a successful close.
 */
package com.m360.android.player.courseplayer.ui.presenter

import androidx.annotation.StringRes
import com.m360.android.design.PopupUiModel
import com.m360.android.player.R
import com.m360.android.player.courseelements.ui.ErrorViewMapper
import com.m360.android.player.courseelements.ui.linker.question.presenter.LinkerAbTestLogger
import com.m360.android.player.courseplayer.ui.model.CoursePlayerUiModel
import com.m360.android.player.courseplayer.ui.view.CoursePlayerActivity
import com.m360.mobile.attempt.core.entity.Attempt
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.player.courseplayer.core.entity.ErrorLevel
import com.m360.mobile.player.courseplayer.core.entity.ErrorLevel.CRITICAL
import com.m360.mobile.player.courseplayer.core.entity.ErrorLevel.INFORMATIVE
import com.m360.mobile.player.courseplayer.core.entity.ErrorLevel.MAJOR
import com.m360.mobile.player.courseplayer.core.interactor.HeartbeatInteractor
import com.m360.mobile.player.courseplayer.core.interactor.LoadCoursePlayerInteractor
import com.m360.mobile.player.courseplayer.core.interactor.LoadCoursePlayerInteractor.Request
import com.m360.mobile.player.courseplayer.core.interactor.LoadCoursePlayerInteractor.Response
import com.m360.mobile.player.courseplayer.core.interactor.StartCoursePlayerInteractor
import com.m360.mobile.player.courseplayer.core.interactor.StopCoursePlayerInteractor
import com.m360.mobile.util.Id
import com.m360.mobile.util.ui.Strings

import javax.inject.Inject
import javax.inject.Named

import kotlin.time.Duration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Delegating CoroutineScope to the injected activity scope makes every launch below run in that
 * scope and end when it is cancelled; as the timer's listener it also gets heartbeat errors and
 * spent time.
 */
class CoursePlayerPresenter @Inject internal constructor(
    @Named("activityScope") uiScope: CoroutineScope,
    private val startCoursePlayer: StartCoursePlayerInteractor,
    private val stopCoursePlayer: StopCoursePlayerInteractor,
    private val loadCoursePlayer: LoadCoursePlayerInteractor,
    private val heartbeatTimer: HeartbeatTimer,
    private val uiMapper: CoursePlayerUiModelMapper,
    private val errorMapper: ErrorViewMapper,
    private val linkerAbTestLogger: LinkerAbTestLogger,
) : CoroutineScope by uiScope, HeartbeatTimer.Listener {

    private var attemptId: Id<Attempt>? = null
    /**
     * Set only by start, so onRetry reads it and throws if start has not run.
     */
    private lateinit var attemptContext: AttemptContext

    private val _uiModel = MutableStateFlow<CoursePlayerUiModel>(CoursePlayerUiModel.Loading)
    val uiModel: StateFlow<CoursePlayerUiModel> = _uiModel

    /**
     * Null means no popup is pending; being a StateFlow, a value stays until onPopupShown clears
     * it, so it is not shown again to a new collector.
     */
    private val _popupUiModel = MutableStateFlow<PopupUiModel?>(null)
    val popupUiModel: StateFlow<PopupUiModel?> = _popupUiModel

    /**
     * Created with no replay or buffer, so emit waits for collectors and an event sent while
     * nothing collects is dropped.
     */
    private val _navigation = MutableSharedFlow<CoursePlayerNavigation>()
    val navigation: SharedFlow<CoursePlayerNavigation> = _navigation

    fun start(
        attemptId: Id<Attempt>?,
        attemptContext: AttemptContext,
        courseElementId: String? = null,
    ) {
        this.attemptId = attemptId
        this.attemptContext = attemptContext
        // Reset before the launch so a retry replaces an earlier failure screen with Loading right
        // away.
        _uiModel.update { CoursePlayerUiModel.Loading }
        launch {
            val response = startCoursePlayer.execute(StartCoursePlayerInteractor.Request(attemptId, attemptContext))
            // Only Success and Failure are acted on; any other response leaves the screen on
            // Loading.
            if (response is StartCoursePlayerInteractor.Response.Success) {
                handleSuccess(courseElementId)
            } else if (response is StartCoursePlayerInteractor.Response.Failure) {
                showError(response.error.toStringRes(), response.error.errorLevel)
            }
        }
    }

    /**
     * The timer starts before the first load; a null startElementId loads Request.Start, while
     * "abc" loads Request.Chosen("abc").
     */
    private suspend fun handleSuccess(startElementId: String?) {
        heartbeatTimer.start(this)
        updateContent(
            if (startElementId == null) {
                Request.Start
            } else {
                Request.Chosen(startElementId)
            },
        )
    }

    /**
     * Each action launches its own coroutine, so quick repeated actions can overlap, and whichever
     * load finishes last sets uiModel.
     */
    fun onQuestionAnswered(courseElementId: String) {
        launch {
            updateContent(Request.QuestionAnswered(courseElementId))
        }
    }

    fun onNext(courseElementId: String) {
        launch {
            updateContent(Request.Next(courseElementId))
        }
    }

    fun onCourseElementSelected(courseElementId: String) {
        launch {
            updateContent(Request.Chosen(courseElementId))
        }
    }

    fun onEndSelected() {
        launch {
            updateContent(Request.End)
        }
    }

    fun onPopupShown() {
        _popupUiModel.update { null }
    }

    private suspend fun updateContent(
        interactorRequest: Request,
    ) {
        // Success is checked first; each named outcome then maps to one CoursePlayerError, whose
        // level decides how showError displays it.
        val response = loadCoursePlayer.execute(interactorRequest)
        if (response is Response.Success) {
            if (response.hasLinkerQuestion()) {
                linkerAbTestLogger.notifyDidStartModuleWithLinkerQuestion()
            }
            // Only a successful load resumes the heartbeat; error outcomes leave it as it was,
            // except that critical ones stop it in handleError.
            ensureHeartbeatIsResumed()
            _uiModel.update { uiMapper.map(response) }
        } else if (response == Response.AlreadyCompletedProgram) {
            handleError(CoursePlayerError.ALREADY_COMPLETED_PROGRAM)
        } else if (response == Response.AttemptCompletedElsewhere) {
            handleError(CoursePlayerError.ATTEMPT_COMPLETED_ELSEWHERE)
        } else if (response == Response.AttemptInProgressElsewhere) {
            handleError(CoursePlayerError.ATTEMPT_IN_PROGRESS_ELSEWHERE)
        } else if (response == Response.MaxDurationReached) {
            handleError(CoursePlayerError.MAX_DURATION_REACHED)
        } else if (response is Response.MinDurationNotReached) {
            handleError(
                error = CoursePlayerError.MIN_DURATION_NOT_REACHED,
                formatArgs = getMinDurationFormatArg(response.minDuration),
            )
        } else if (response == Response.MissingAnswer) {
            handleError(CoursePlayerError.CONTENT_MISSING)
        } else if (response == Response.MissingContent) {
            handleError(CoursePlayerError.CONTENT_MISSING)
        } else if (response == Response.NotMemberOfProgramSession) {
            handleError(CoursePlayerError.NOT_MEMBER_OF_PROGRAM_SESSION)
        } else if (response == Response.NotRunningProgram) {
            handleError(CoursePlayerError.NOT_RUNNING_PROGRAM)
        } else if (response == Response.ProgramFinished) {
            handleError(CoursePlayerError.PROGRAM_FINISHED)
        } else if (response is Response.Failure) {
            handleError(CoursePlayerError.UNKNOWN)
        }
    }

    private fun ensureHeartbeatIsResumed() {
        heartbeatTimer.resume()
    }

    /**
     * listOfNotNull turns a null time string into an empty list, so the message is then shown with
     * no format argument.
     */
    private fun getMinDurationFormatArg(minDuration: Duration?) =
        listOfNotNull(uiMapper.mapTimeString(minDuration))

    /**
     * True when at least one step holds a Linker question, so the logger is notified again on
     * every successful load that contains one.
     */
    private fun Response.Success.hasLinkerQuestion() =
        steps.any {
            it.courseElement is CourseElement.Question.Linker
        }

    private fun handleError(
        error: CoursePlayerError,
        formatArgs: List<Any> = emptyList(),
    ) {
        // Only CRITICAL stops the heartbeat; MAJOR and INFORMATIVE errors leave it running.
        if (error.errorLevel == CRITICAL) {
            heartbeatTimer.stop(this)
        }
        showError(error.stringRes, error.errorLevel, formatArgs)
    }

    fun onClose() {
        launch {
            close(false)
        }
    }

    /**
     * Passes forceClose = true to the stop interactor, unlike onClose.
     */
    fun onForceClose() {
        launch {
            close(true)
        }
    }

    fun onRetry() {
        launch {
            // Retry passes the attempt id saved in start and no element id, so loading resumes
            // from Request.Start. start must have run first, or reading the lateinit
            // attemptContext throws.
            start(attemptId, attemptContext)
        }
    }

    private suspend fun close(forceClose: Boolean) {
        // NeedsUserConfirmation shows a non-cancelable popup that carries
        // CoursePlayerActivity.REQUEST_CODE_CLOSE so the confirm answer can be matched to this
        // close.
        when (val response = stopCoursePlayer.execute(StopCoursePlayerInteractor.Request(forceClose))) {
            is StopCoursePlayerInteractor.Response.NeedsUserConfirmation -> {
                _popupUiModel.update {
                    PopupUiModel(
                        iconResourceId = R.drawable.ic_popup_info_dark,
                        title = Strings.get("close_exam_title"),
                        description = Strings.get("close_exam_description"),
                        positiveActionNameResourceId = R.string.action_confirm,
                        negativeActionNameResourceId = R.string.cancel,
                        cancelable = false,
                        requestCode = CoursePlayerActivity.REQUEST_CODE_CLOSE,
                    )
                }
            }
            is StopCoursePlayerInteractor.Response.Success -> {
                // The heartbeat is stopped before navigation is emitted, so nothing keeps running
                // after the screen asks to close.
                heartbeatTimer.stop(this@CoursePlayerPresenter)
                _navigation.emit(CoursePlayerNavigation.Close(response.isAttemptClosedInPlayer))
            }
            is StopCoursePlayerInteractor.Response.Failure -> {
                // A failed close is MAJOR, so it replaces the screen with the failed model, not a
                // popup.
                showError(R.string.error_failed_to_close_attempt, MAJOR)
            }
        }
    }

    private fun showError(
        @StringRes errorStringRes: Int,
        errorLevel: ErrorLevel,
        formatArgs: List<Any> = emptyList(),
    ) {
        // CRITICAL and MAJOR replace the whole screen model, while INFORMATIVE keeps the current
        // content and only sets the popup.
        when (errorLevel) {
            CRITICAL, MAJOR -> {
                _uiModel.update { uiMapper.mapFailed(errorStringRes, errorLevel, this, formatArgs) }
            }
            INFORMATIVE -> {
                _popupUiModel.update { errorMapper.mapPopup(errorStringRes, formatArgs) }
            }
        }
    }

    override fun onError(error: HeartbeatInteractor.Error) {
        // Only MAX_DURATION_REACHED stops the timer; every heartbeat error is still shown
        // according to its own error level.
        if (error == HeartbeatInteractor.Error.MAX_DURATION_REACHED) {
            heartbeatTimer.stop(this)
        }
        showError(
            errorStringRes = error.toStringRes(),
            errorLevel = error.errorLevel,
        )
    }

    /**
     * Spent time from the timer is ignored here.
     */
    override fun onSpentTime(spentTime: Duration) {}
}
