/*
 * Holds the request and mode set by start, then runs each load or send as a coroutine in uiScope
 * and reports the outcome through the callbacks the caller passes. start must run before load or
 * send, since both read lateinit properties; calling either first throws
 * UninitializedPropertyAccessException.
 */
package com.m360.android.player.courseelements.ui

import com.m360.android.design.PopupUiModel
import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.mobile.attempt.core.entity.Answer
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.player.courseelements.core.interactor.GetCourseElementInteractor
import com.m360.mobile.player.courseelements.core.interactor.SendUserAnswerInteractor
import com.m360.mobile.player.courseelements.ui.CourseElementContract
import com.m360.mobile.player.courseplayer.core.boundary.PlayerAnalytics
import com.m360.mobile.util.Id
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * What a question screen's presenter does around its own answer: loads the question of the mode
 * with the learner's answer to it (reporting the play of the attempt), then sends the answer where
 * the mode plays it; the host moves on when it is accepted.
 */
internal class QuestionAnswering(
    private val uiScope: CoroutineScope,
    private val errorMapper: CourseElementErrorViewMapper,
    private val navigator: CourseElementContract.Navigator,
    private val getCourseElement: GetCourseElementInteractor,
    private val sendAnswer: SendUserAnswerInteractor,
    private val analytics: PlayerAnalytics,
) {

    lateinit var request: GetCourseElementInteractor.Request
        private set
    lateinit var mode: CourseElementContract.Mode
        private set

    fun start(elementId: Id<CourseElement>, elementType: CourseElement.Type, mode: CourseElementContract.Mode) {
        this.mode = mode
        // The attempt id and active flag come from the mode, so loading follows the same attempt
        // that send later uses through the stored mode.
        request = GetCourseElementInteractor.Request(elementId, elementType, mode.attemptId, mode.isActive)
    }

    /**
     * [onLoaded] gets the question, the learner's answer to it and whether it can still be answered;
     * on failure [onError] gets the placeholder whose button runs [retry].
     */
    @Suppress("UNCHECKED_CAST")
    fun <E : CourseElement> load(
        retry: () -> Unit,
        onError: (PlaceholderViewUiModel) -> Unit,
        onLoaded: (element: E, answer: Answer?, isAnswerable: Boolean) -> Unit,
    ) {
        uiScope.launch {
            when (val response = getCourseElement.execute(request)) {
                is GetCourseElementInteractor.Response.Success -> {
                    // Analytics fire only when the response carries an attempt.
                    response.attempt?.let { analytics.onPlayActivity(it, response.courseElement) }
                    // The learner's answer is the first in the attempt whose element id matches;
                    // it is null when there is no attempt or no match.
                    val answer = response.attempt?.answers?.firstOrNull { it.courseElementId == response.courseElement.id }
                    // Answerable means an active mode and no sent answer: no answer gives true, an
                    // unsent one true, a sent one false, and an inactive mode always false. The
                    // cast to E is unchecked, so a wrong E surfaces when onLoaded uses the
                    // element, not here.
                    onLoaded(response.courseElement as E, answer, mode.isActive && answer?.isSent != true)
                }
                is GetCourseElementInteractor.Response.Failure ->
                    onError(errorMapper.mapPlaceholder(response.error.toStringRes(), response.error.errorLevel, navigator, retry))
            }
        }
    }

    /** On failure [onFailure] gets the popup to show. */
    fun send(answer: Answer, onFailure: (PopupUiModel) -> Unit) {
        uiScope.launch {
            // On success the navigator gets the request's element id, the one start was given, not
            // an id taken from the answer.
            when (val response = sendAnswer.execute(answer, mode)) {
                is SendUserAnswerInteractor.Response.Success -> navigator.onQuestionAnswered(request.courseElementId.raw)
                is SendUserAnswerInteractor.Response.Failure -> onFailure(errorMapper.mapPopup(response.error.toStringRes()))
            }
        }
    }
}
