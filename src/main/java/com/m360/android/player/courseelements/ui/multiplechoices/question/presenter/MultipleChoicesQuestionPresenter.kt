package com.m360.android.player.courseelements.ui.multiplechoices.question.presenter

import com.m360.android.player.courseelements.ui.CourseElementErrorViewMapper
import com.m360.android.player.courseelements.ui.execute
import com.m360.android.player.courseelements.ui.multiplechoices.question.MultipleChoicesQuestionContract
import com.m360.android.player.courseelements.ui.multiplechoices.question.MultipleChoicesQuestionContract.UiModel
import com.m360.android.player.courseelements.ui.toStringRes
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

    private lateinit var request: GetCourseElementInteractor.Request
    private lateinit var mode: CourseElementContract.Mode
    private var element: CourseElement.Question.MultipleChoices? = null
    private var selected: Set<Int> = emptySet()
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
                    val element = response.courseElement as CourseElement.Question.MultipleChoices
                    val answer = response.attempt?.answers?.firstOrNull { it.courseElementId == element.id }
                    this@MultipleChoicesQuestionPresenter.element = element
                    selected = (answer?.content as? Answer.Content.MultipleChoices)?.answer.orEmpty().toSet()
                    isAnswerable = mode.isActive && answer?.isSent != true
                    showContent()
                }
                is GetCourseElementInteractor.Response.Failure -> view.setUiModel(
                    UiModel.Error(errorMapper.mapPlaceholder(response.error.toStringRes(), response.error.errorLevel, navigator) { load() }),
                )
            }
        }
    }

    override fun onChoiceClicked(index: Int) {
        if (!isAnswerable || element == null) return
        selected = if (index in selected) selected - index else selected + index
        showContent()
        val attemptId = mode.attemptId ?: return
        uiScope.launch { saveAnswer.execute(answer(), attemptId) }
    }

    override fun onSendAnswer() {
        if (!isAnswerable || selected.isEmpty()) return
        isAnswerable = false
        showContent()
        uiScope.launch {
            when (val response = sendAnswer.execute(answer(), mode)) {
                is SendUserAnswerInteractor.Response.Success -> navigator.onQuestionAnswered(request.courseElementId.raw)
                is SendUserAnswerInteractor.Response.Failure -> {
                    isAnswerable = true
                    showContent()
                    view.showError(errorMapper.mapPopup(response.error.toStringRes()))
                }
            }
        }
    }

    private fun answer() = Answer(
        request.courseElementId,
        Answer.Content.MultipleChoices(selected.sorted()),
        isPoll = element?.type == CourseElement.Type.POLL,
    )

    private fun showContent() {
        val element = element ?: return
        view.setUiModel(uiModelMapper.map(element, selected, isAnswerable))
    }
}
