/*
 * Drives the order question screen. QuestionAnswering loads the element and any earlier answer,
 * sends answers and reports load and send failures, while this presenter keeps the element, the
 * current order and the answerable flag. The content model is rebuilt after every change. start
 * hands the request to QuestionAnswering before the first load, so it must be the first call.
 */
package com.m360.android.player.courseelements.ui.order.question.presenter

import com.m360.android.player.courseelements.ui.CourseElementErrorViewMapper
import com.m360.android.player.courseelements.ui.QuestionAnswering
import com.m360.android.player.courseelements.ui.order.question.OrderQuestionContract
import com.m360.android.player.courseelements.ui.order.question.OrderQuestionContract.UiModel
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

    /**
     * Built from the injected collaborators. Its request supplies the element id when an answer is
     * sent.
     */
    private val question = QuestionAnswering(uiScope, errorMapper, navigator, getCourseElement, sendAnswer, analytics)
    private var element: CourseElement.Question.Order? = null
    /**
     * Indexes into element.orderList, listed in the learner's order. It stays empty until the
     * first load finishes.
     */
    private var order: List<Int> = emptyList()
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
        // load itself is passed in so that QuestionAnswering can run it again. Errors replace the
        // screen with the placeholder model.
        question.load<CourseElement.Question.Order>(::load, { view.setUiModel(UiModel.Error(it)) }) { element, answer, isAnswerable ->
            this.element = element
            // An earlier Order answer restores its order. Otherwise the items start in question
            // order, so three items give [0, 1, 2].
            order = (answer?.content as? Answer.Content.Order)?.answer ?: element.orderList.indices.toList()
            this.isAnswerable = isAnswerable
            showContent()
        }
    }

    override fun onItemMoved(from: Int, to: Int) {
        // Ignored while not answerable, or when either position is outside the current order.
        if (!isAnswerable || from !in order.indices || to !in order.indices) return
        // Removes the item, then inserts it at the target. For example, moving from 2 to 0 on [0,
        // 1, 2] gives [0, 1] after the removal and [2, 0, 1] after the insert.
        order = order.toMutableList().apply { add(to, removeAt(from)) }
        showContent()
    }

    override fun onSendAnswer() {
        if (!isAnswerable || element == null) return
        // Cleared before sending, which disables send and the move buttons, and the guard above
        // then blocks a second send. On failure the flag is restored and the popup shown.
        isAnswerable = false
        showContent()
        val userAnswer = Answer(question.request.courseElementId, Answer.Content.Order(order), isPoll = false)
        question.send(userAnswer) {
            isAnswerable = true
            showContent()
            view.showError(it)
        }
    }

    private fun showContent() {
        // Shows nothing until an element has been loaded.
        val element = element ?: return
        view.setUiModel(uiModelMapper.map(element, order, isAnswerable))
    }
}
