package com.m360.android.player.courseelements.ui.order.question.presenter

import com.m360.android.player.courseelements.ui.CourseElementErrorViewMapper
import com.m360.android.player.courseelements.ui.execute
import com.m360.android.player.courseelements.ui.order.question.OrderQuestionContract
import com.m360.android.player.courseelements.ui.order.question.OrderQuestionContract.UiModel
import com.m360.android.player.courseelements.ui.toStringRes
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
 * The items start in the question's order; the learner moves them, then sends the order once: in
 * an attempt, or as the retry of a correction.
 */
internal class OrderQuestionPresenter @Inject constructor(
    private val view: OrderQuestionContract.View,
    private val uiScope: CoroutineScope,
    private val uiModelMapper: OrderQuestionUiModelMapper,
    private val errorMapper: CourseElementErrorViewMapper,
    private val navigator: CourseElementContract.Navigator,
    private val getCourseElement: GetCourseElementInteractor,
    private val sendAnswer: SendUserAnswerInteractor,
    private val analytics: PlayerAnalytics,
) : OrderQuestionContract.Presenter {

    private lateinit var request: GetCourseElementInteractor.Request
    private lateinit var mode: CourseElementContract.Mode
    private var element: CourseElement.Question.Order? = null
    private var order: List<Int> = emptyList()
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
                    val element = response.courseElement as CourseElement.Question.Order
                    val answer = response.attempt?.answers?.firstOrNull { it.courseElementId == element.id }
                    this@OrderQuestionPresenter.element = element
                    order = (answer?.content as? Answer.Content.Order)?.answer ?: element.orderList.indices.toList()
                    isAnswerable = mode.isActive && answer?.isSent != true
                    showContent()
                }
                is GetCourseElementInteractor.Response.Failure -> view.setUiModel(
                    UiModel.Error(errorMapper.mapPlaceholder(response.error.toStringRes(), response.error.errorLevel, navigator) { load() }),
                )
            }
        }
    }

    override fun onItemMoved(from: Int, to: Int) {
        if (!isAnswerable || from !in order.indices || to !in order.indices) return
        order = order.toMutableList().apply { add(to, removeAt(from)) }
        showContent()
    }

    override fun onSendAnswer() {
        if (!isAnswerable || element == null) return
        isAnswerable = false
        showContent()
        val userAnswer = Answer(request.courseElementId, Answer.Content.Order(order), isPoll = false)
        uiScope.launch {
            when (val response = sendAnswer.execute(userAnswer, mode)) {
                is SendUserAnswerInteractor.Response.Success -> navigator.onQuestionAnswered(request.courseElementId.raw)
                is SendUserAnswerInteractor.Response.Failure -> {
                    isAnswerable = true
                    showContent()
                    view.showError(errorMapper.mapPopup(response.error.toStringRes()))
                }
            }
        }
    }

    private fun showContent() {
        val element = element ?: return
        view.setUiModel(uiModelMapper.map(element, order, isAnswerable))
    }
}
