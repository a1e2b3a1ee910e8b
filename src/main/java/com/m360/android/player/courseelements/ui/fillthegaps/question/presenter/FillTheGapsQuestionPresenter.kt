/*
 * Runs a fill-the-gaps question screen on top of QuestionAnswering, which loads the element and
 * sends the answer. start must come first, since it hands the request to QuestionAnswering. load
 * then shows a loading state and fills element, gaps and isAnswerable from the result. Gap edits
 * and the send request update gaps and redraw through the UI model mapper.
 */
package com.m360.android.player.courseelements.ui.fillthegaps.question.presenter

import com.m360.android.player.courseelements.ui.CourseElementErrorViewMapper
import com.m360.android.player.courseelements.ui.QuestionAnswering
import com.m360.android.player.courseelements.ui.fillthegaps.question.FillTheGapsQuestionContract
import com.m360.android.player.courseelements.ui.fillthegaps.question.FillTheGapsQuestionContract.UiModel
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
 * The learner fills the gaps, kept in the attempt as a draft, then sends them once every gap is
 * filled: in an attempt, or as the retry of a correction.
 */
internal class FillTheGapsQuestionPresenter @Inject constructor(
    private val view: FillTheGapsQuestionContract.View,
    private val uiScope: CoroutineScope,
    private val uiModelMapper: FillTheGapsUiModelMapper,
    private val errorMapper: CourseElementErrorViewMapper,
    private val navigator: CourseElementContract.Navigator,
    private val getCourseElement: GetCourseElementInteractor,
    private val saveAnswer: SaveUserAnswerInteractor,
    private val sendAnswer: SendUserAnswerInteractor,
    private val analytics: PlayerAnalytics,
) : FillTheGapsQuestionContract.Presenter {

    private val question = QuestionAnswering(uiScope, errorMapper, navigator, getCourseElement, sendAnswer, analytics)
    /**
     * Stays null until the first load succeeds, and showContent draws nothing before that.
     */
    private var element: CourseElement.Question.FillTheGaps? = null
    /**
     * Holds one entry per gap, either null or text, in the order the mapper cuts the gap text.
     */
    private var gaps: List<String?> = emptyList()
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
        // Passing load itself lets the error placeholder retry the same loading.
        question.load<CourseElement.Question.FillTheGaps>(::load, { view.setUiModel(UiModel.Error(it)) }) { element, answer, isAnswerable ->
            this.element = element
            // A saved answer is used as is. Otherwise every gap starts empty, e.g. two nulls for a
            // text with two gaps.
            gaps = (answer?.content as? Answer.Content.FillTheGaps)?.answer
                ?: List(uiModelMapper.gapCount(element)) { null }
            this.isAnswerable = isAnswerable
            showContent()
        }
    }

    override fun onGapChanged(index: Int, text: String) {
        // Edits that arrive while answering is off, or for an index outside the gaps, are dropped.
        if (!isAnswerable || index !in gaps.indices) return
        gaps = gaps.mapIndexed { i, gap -> if (i == index) text else gap }
        showContent()
        // With no attempt id the edit stays in memory only. The save's result is never read.
        val attemptId = question.mode.attemptId ?: return
        uiScope.launch { saveAnswer.execute(answer(), attemptId) }
    }

    override fun onSendAnswer() {
        if (!isAnswerable || gaps.any { it.isNullOrBlank() }) return
        // Turning isAnswerable off before sending disables the gaps and the send button. A second
        // tap is then ignored until the failure callback turns answering back on.
        isAnswerable = false
        showContent()
        question.send(answer()) {
            isAnswerable = true
            showContent()
            view.showError(it)
        }
    }

    private fun answer() = Answer(question.request.courseElementId, Answer.Content.FillTheGaps(gaps), isPoll = false)

    private fun showContent() {
        val element = element ?: return
        view.setUiModel(uiModelMapper.map(element, gaps, isAnswerable))
    }
}
