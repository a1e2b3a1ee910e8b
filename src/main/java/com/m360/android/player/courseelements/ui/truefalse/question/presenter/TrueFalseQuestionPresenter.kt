/*
 * uiModel is the single source of state. Its setter pushes each value to the view, and
 * onAnswerSelected reads it back to decide whether a tap counts. start stores the mode and builds
 * the request, and load builds the content, including any answer the attempt already holds.
 * onAnswerSelected locks the buttons before sending, launches the send on the UI scope, and then
 * either tells the navigator the question is answered or restores the earlier content and shows a
 * popup.
 */
package com.m360.android.player.courseelements.ui.truefalse.question.presenter

import com.m360.android.player.courseelements.ui.CourseElementErrorViewMapper
import com.m360.android.player.courseelements.ui.execute
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper
import com.m360.android.player.courseelements.ui.toStringRes
import com.m360.android.player.courseelements.ui.truefalse.question.TrueFalseQuestionContract
import com.m360.android.player.courseelements.ui.truefalse.question.TrueFalseQuestionContract.UiModel
import com.m360.mobile.attempt.core.entity.Answer
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.player.courseelements.core.interactor.GetCourseElementInteractor
import com.m360.mobile.player.courseelements.core.interactor.SendUserAnswerInteractor
import com.m360.mobile.player.courseelements.ui.CourseElementContract
import com.m360.mobile.player.courseplayer.core.boundary.PlayerAnalytics
import com.m360.mobile.util.Id
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Loads the question, then sends the chosen answer once: in an attempt, or as the retry of a
 * correction. The host moves on when the answer is accepted.
 */
internal class TrueFalseQuestionPresenter @Inject constructor(
    private val uiScope: CoroutineScope,
    private val view: TrueFalseQuestionContract.View,
    private val navigator: CourseElementContract.Navigator,
    private val getCourseElement: GetCourseElementInteractor,
    private val sendAnswer: SendUserAnswerInteractor,
    private val descriptionAndMediaUiModelMapper: DescriptionAndMediaUiModelMapper,
    private val errorMapper: CourseElementErrorViewMapper,
    private val analytics: PlayerAnalytics,
) : TrueFalseQuestionContract.Presenter {

    /**
     * Set in start; onAnswerSelected reuses its courseElementId both for the answer and for the
     * navigator call.
     */
    private lateinit var request: GetCourseElementInteractor.Request
    /**
     * Kept because it decides isAnswerable in load and goes with the answer to sendAnswer.
     */
    private lateinit var mode: CourseElementContract.Mode
    /**
     * Starts as Loading, so an answer tapped before the content arrives is ignored by
     * onAnswerSelected.
     */
    private var uiModel: UiModel = UiModel.Loading
        set(value) {
            // The field is stored before the view is told, so any call the view makes back sees
            // the new model.
            field = value
            // Every assignment reaches the view, even one equal to the current model.
            view.setUiModel(value)
        }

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
        uiModel = UiModel.Loading
        uiScope.launch {
            uiModel = when (val response = getCourseElement.execute(request)) {
                is GetCourseElementInteractor.Response.Success -> {
                    response.attempt?.let { analytics.onPlayActivity(it, response.courseElement) }
                    // The cast throws ClassCastException if the request's element is not a
                    // true/false question.
                    val element = response.courseElement as CourseElement.Question.TrueFalse
                    // given is null with no attempt, no matching answer or content of another
                    // kind. For example, an attempt holding TrueFalse(false) gives selectedAnswer
                    // false and isAnswerable false.
                    val given = response.attempt?.answers
                        ?.firstOrNull { it.courseElementId == element.id }?.content as? Answer.Content.TrueFalse
                    // Answering is allowed only in an active mode with no earlier answer.
                    UiModel.Content(
                        question = element.question,
                        descriptionAndMedia = descriptionAndMediaUiModelMapper.map(element.description, element.linkedMediaId),
                        selectedAnswer = given?.answer,
                        isAnswerable = mode.isActive && given == null,
                    )
                }
                is GetCourseElementInteractor.Response.Failure -> UiModel.Error(
                    errorMapper.mapPlaceholder(response.error.toStringRes(), response.error.errorLevel, navigator) { load() }
                )
            }
        }
    }

    override fun onAnswerSelected(answer: Boolean) {
        // Taps during Loading or Error are ignored, and so are taps after answering, because
        // isAnswerable is then false.
        val content = uiModel as? UiModel.Content ?: return
        if (!content.isAnswerable) return
        // The choice is shown and the buttons lock before the send, so a second tap during the
        // send stops at the check above.
        uiModel = content.copy(selectedAnswer = answer, isAnswerable = false)
        // The answer takes its element id from the request, not from the loaded element.
        val userAnswer = Answer(request.courseElementId, Answer.Content.TrueFalse(answer), isPoll = false)
        uiScope.launch {
            // The mode goes with the answer, so the same call serves an attempt or a correction
            // retry.
            when (val response = sendAnswer.execute(userAnswer, mode)) {
                is SendUserAnswerInteractor.Response.Success -> navigator.onQuestionAnswered(request.courseElementId.raw)
                is SendUserAnswerInteractor.Response.Failure -> {
                    // On failure the content from before the tap comes back with isAnswerable
                    // true, so the learner can choose again.
                    uiModel = content
                    view.showError(errorMapper.mapPopup(response.error.toStringRes()))
                }
            }
        }
    }
}
