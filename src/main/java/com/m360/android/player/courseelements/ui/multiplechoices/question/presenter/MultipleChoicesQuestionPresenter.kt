/*
 * Drives a multiple-choices question. QuestionAnswering loads the element with any saved answer
 * and says whether it can still be answered. This presenter holds the selected indexes and
 * re-renders through the mapper after each change. Each toggle is saved as a draft when the mode
 * has an attempt id. Sending turns answering off until the send callback restores it with an error
 * popup. start must run before any click, because answer() reads question.request.
 */
package com.m360.android.player.courseelements.ui.multiplechoices.question.presenter

import com.m360.android.player.courseelements.ui.CourseElementErrorViewMapper
import com.m360.android.player.courseelements.ui.QuestionAnswering
import com.m360.android.player.courseelements.ui.multiplechoices.question.MultipleChoicesQuestionContract
import com.m360.android.player.courseelements.ui.multiplechoices.question.MultipleChoicesQuestionContract.UiModel
import com.m360.mobile.attempt.core.entity.Answer
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.player.courseelements.core.interactor.GetCourseElementInteractor
import com.m360.mobile.player.courseelements.core.interactor.SaveUserAnswerInteractor
import com.m360.mobile.player.courseelements.core.interactor.SendUserAnswerInteractor
import com.m360.mobile.player.courseelements.ui.CourseElementContract
import com.m360.mobile.player.courseplayer.core.boundary.PlayerAnalytics
import com.m360.mobile.util.Id
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The learner ticks choices, kept in the attempt as a draft, then sends them once: in an attempt,
 * or as the retry of a correction. A poll is answered the same way.
 */
internal class MultipleChoicesQuestionPresenter @Inject constructor(
    private val view: MultipleChoicesQuestionContract.View,
    private val uiScope: CoroutineScope,
    private val uiModelMapper: MultipleChoicesQuestionUiModelMapper,
    private val errorMapper: CourseElementErrorViewMapper,
    private val navigator: CourseElementContract.Navigator,
    private val getCourseElement: GetCourseElementInteractor,
    private val saveAnswer: SaveUserAnswerInteractor,
    private val sendAnswer: SendUserAnswerInteractor,
    private val analytics: PlayerAnalytics,
) : MultipleChoicesQuestionContract.Presenter {

    /**
     * Holds the request and mode set by question.start, and runs the load and the send.
     */
    private val question = QuestionAnswering(uiScope, errorMapper, navigator, getCourseElement, sendAnswer, analytics)
    private var element: CourseElement.Question.MultipleChoices? = null
    /**
     * Indexes into element.choices. Using a set means clicking the same choice twice returns it to
     * its previous state.
     */
    private var selected: Set<Int> = emptySet()
    /**
     * Stays false until the load result arrives, so clicks and sends before the content is shown
     * are ignored.
     */
    private var isAnswerable = false

    override fun start(
        elementId: Id<CourseElement>,
        elementType: CourseElement.Type,
        courseId: Id<Course>,
        mode: CourseElementContract.Mode,
    ) {
        question.start(elementId, elementType, mode)
        load()
    }

    private fun load() {
        view.setUiModel(UiModel.Loading)
        // ::load is the retry that the error placeholder triggers. The success block restores the
        // saved choices, and a saved answer of another content type gives an empty selection.
        question.load<CourseElement.Question.MultipleChoices>(::load, { view.setUiModel(UiModel.Error(it)) }) { element, answer, isAnswerable ->
            this.element = element
            // Example: a saved answer of [2, 0, 2] becomes the set {0, 2}.
            selected = (answer?.content as? Answer.Content.MultipleChoices)?.answer.orEmpty().toSet()
            this.isAnswerable = isAnswerable
            showContent()
        }
    }

    override fun onChoiceClicked(index: Int) {
        // Ignored before the element loads and once the answer has been sent.
        if (!isAnswerable || element == null) return
        // Example: with {0, 2} selected, clicking 2 leaves {0} and clicking 1 gives {0, 1, 2}.
        selected = if (index in selected) selected - index else selected + index
        showContent()
        // With no attempt id, the selection is kept only in memory and no draft is saved.
        val attemptId = question.mode.attemptId ?: return
        uiScope.launch { saveAnswer.execute(answer(), attemptId) }
    }

    override fun onSendAnswer() {
        // An empty selection cannot be sent, which matches isSendAvailable in the mapper.
        if (!isAnswerable || selected.isEmpty()) return
        // Set before the send starts, so a second tap during the send returns early.
        isAnswerable = false
        showContent()
        // The callback receives an error popup; it re-enables answering, re-renders, then shows
        // the popup.
        question.send(answer()) {
            isAnswerable = true
            showContent()
            view.showError(it)
        }
    }

    private fun answer() = Answer(
        question.request.courseElementId,
        Answer.Content.MultipleChoices(selected.sorted()),
        isPoll = element?.type == CourseElement.Type.POLL,
    )

    private fun showContent() {
        // Before the element loads there is nothing to render, so the Loading or Error model stays
        // on screen.
        val element = element ?: return
        view.setUiModel(uiModelMapper.map(element, selected, isAnswerable))
    }
}
