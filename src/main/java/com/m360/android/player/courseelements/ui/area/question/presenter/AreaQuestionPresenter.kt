/*
 * Drives one area question. start stores the mode and builds the element request. load fetches the
 * element and any saved answer from the attempt. Each tap or send updates the shared point and
 * isAnswerable fields, and showContent then re-renders. A tap is saved as a draft in the attempt
 * when there is an attempt id. Sending disables the button first and submits by correction id in
 * retry mode, by attempt id otherwise, then navigates on success. start must run before any other
 * call, because request and mode are lateinit.
 */
package com.m360.android.player.courseelements.ui.area.question.presenter

import android.graphics.PointF
import com.m360.android.player.courseelements.ui.CourseElementErrorViewMapper
import com.m360.android.player.courseelements.ui.area.question.AreaQuestionContract
import com.m360.android.player.courseelements.ui.area.question.AreaQuestionContract.UiModel
import com.m360.android.player.courseelements.ui.toStringRes
import com.m360.mobile.attempt.core.entity.Answer
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.player.courseelements.core.interactor.GetCourseElementInteractor
import com.m360.mobile.player.courseelements.core.interactor.SaveUserAnswerInteractor
import com.m360.mobile.player.courseelements.core.interactor.SendUserAnswerInteractor
import com.m360.mobile.player.courseelements.ui.CourseElementContract
import com.m360.mobile.player.courseplayer.core.boundary.PlayerAnalytics
import com.m360.mobile.player.courseplayer.core.entity.ErrorLevel
import com.m360.mobile.util.Id
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The learner taps a point on the image, which is kept in the attempt as a draft, then sends it.
 */
internal class AreaQuestionPresenter @Inject constructor(
    private val view: AreaQuestionContract.View,
    private val uiScope: CoroutineScope,
    private val uiModelMapper: AreaQuestionUiModelMapper,
    private val errorMapper: CourseElementErrorViewMapper,
    private val navigator: CourseElementContract.Navigator,
    private val getCourseElement: GetCourseElementInteractor,
    private val saveAnswer: SaveUserAnswerInteractor,
    private val sendAnswer: SendUserAnswerInteractor,
    private val analytics: PlayerAnalytics,
) : AreaQuestionContract.Presenter {

    /**
     * Built once in start and reused by load on every retry, by answer for the element id, and by
     * the navigation after a successful send.
     */
    private lateinit var request: GetCourseElementInteractor.Request
    private lateinit var mode: CourseElementContract.Mode
    /**
     * Null until the first load succeeds; showContent does nothing while it is null, and
     * onAnswerChanged returns early.
     */
    private var element: CourseElement.Question.Area? = null
    /**
     * The learner's current pick, seeded from the saved answer on load; onSendAnswer returns early
     * while it is null.
     */
    private var point: PointF? = null
    /**
     * False until load decides, and again while a send is in flight, so taps and sends are ignored
     * then.
     */
    private var isAnswerable = false

    override fun start(
        elementId: Id<CourseElement>,
        elementType: CourseElement.Type,
        courseId: Id<Course>,
        mode: CourseElementContract.Mode,
    ) {
        this.mode = mode
        request = GetCourseElementInteractor.Request(elementId, elementType, mode.attemptId, mode.isActive)
        load()
    }

    private fun load() {
        view.setUiModel(UiModel.Loading)
        uiScope.launch {
            when (val response = getCourseElement.execute(request)) {
                is GetCourseElementInteractor.Response.Success -> {
                    response.attempt?.let { analytics.onPlayActivity(it, response.courseElement) }
                    // The cast requires the requested element to be an area question; any other
                    // type throws here.
                    val element = response.courseElement as CourseElement.Question.Area
                    val answer = response.attempt?.answers?.firstOrNull { it.courseElementId == element.id }
                    this@AreaQuestionPresenter.element = element
                    // Only an area answer restores a point, so a missing answer or another content
                    // kind leaves no pick; a saved point (0.3, 0.7) becomes PointF(0.3, 0.7).
                    point = (answer?.content as? Answer.Content.Area)?.answer?.let { PointF(it.x, it.y) }
                    // Answerable only in an active mode and when the saved answer is absent or not
                    // yet sent, so a sent answer stays shown but locked.
                    isAnswerable = mode.isActive && answer?.isSent != true
                    showContent()
                }
                is GetCourseElementInteractor.Response.Failure -> showError(response.error.toStringRes(), response.error.errorLevel)
            }
        }
    }

    override fun onAnswerChanged(answer: PointF) {
        if (!isAnswerable || element == null) return
        point = answer
        showContent()
        // Without an attempt id the pick is shown but not saved as a draft.
        val attemptId = mode.attemptId ?: return
        uiScope.launch { saveAnswer.execute(answer(answer), attemptId) }
    }

    override fun onSendAnswer() {
        val point = point ?: return
        if (!isAnswerable) return
        // Cleared before the coroutine starts, so a second tap on send while the request runs
        // returns at the check above and cannot send twice.
        isAnswerable = false
        showContent()
        uiScope.launch {
            val currentMode = mode
            val response = if (currentMode is CourseElementContract.Mode.Retry) {
                sendAnswer.execute(answer(point), currentMode.correctionId)
            } else {
                sendAnswer.execute(answer(point), checkNotNull(currentMode.attemptId))
            }
            when (response) {
                is SendUserAnswerInteractor.Response.Success -> navigator.onQuestionAnswered(request.courseElementId.raw)
                is SendUserAnswerInteractor.Response.Failure -> {
                    // A CRITICAL error keeps sending disabled; any other level re-enables it so
                    // the learner can resend the same point.
                    isAnswerable = response.error.errorLevel != ErrorLevel.CRITICAL
                    showError(response.error.toStringRes(), response.error.errorLevel)
                }
            }
        }
    }

    private fun answer(point: PointF) =
        Answer(request.courseElementId, Answer.Content.Area(Answer.Content.Area.Point(point.x, point.y)), isPoll = false)

    private fun showContent() {
        val element = element ?: return
        view.setUiModel(uiModelMapper.map(element, point, isAnswerable))
    }

    private fun showError(errorStringRes: Int, errorLevel: ErrorLevel) {
        // The placeholder's retry reloads from the start, which re-reads the saved answer and
        // resets both the point and isAnswerable.
        view.setUiModel(UiModel.Error(errorMapper.mapPlaceholder(errorStringRes, errorLevel, navigator) { load() }))
    }
}
