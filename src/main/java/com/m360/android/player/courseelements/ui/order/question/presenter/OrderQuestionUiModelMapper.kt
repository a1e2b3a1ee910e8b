/*
 * Maps an order question and the learner's order into the content model. Each index is looked up
 * in the question's item list, so the labels appear in the learner's order.
 */
package com.m360.android.player.courseelements.ui.order.question.presenter

import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper
import com.m360.android.player.courseelements.ui.order.question.OrderQuestionContract.UiModel
import com.m360.mobile.course.core.entity.CourseElement
import javax.inject.Inject

/**
 * With orderList [A, B, C] and order [2, 0, 1], the items come out as [C, A, B]. Every index must
 * lie within orderList, because it is read with plain indexing.
 */
internal class OrderQuestionUiModelMapper @Inject constructor(
    private val descriptionAndMediaUiModelMapper: DescriptionAndMediaUiModelMapper,
) {
    /** order lists the items by their place in the question, in the learner's order. */
    fun map(element: CourseElement.Question.Order, order: List<Int>, isAnswerable: Boolean) = UiModel.Content(
        question = element.question,
        descriptionAndMedia = descriptionAndMediaUiModelMapper.map(element.description, element.linkedMediaId),
        items = order.map { element.orderList[it] },
        isAnswerable = isAnswerable,
    )
}
