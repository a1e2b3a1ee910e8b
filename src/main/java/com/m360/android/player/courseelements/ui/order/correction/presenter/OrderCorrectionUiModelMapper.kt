/*
 * Turns an order question, the learner's answer and its correction into the rows of the shared
 * items-correction screen. The rows for the learner's order come first, and the expected order
 * follows only when the question checker does not return true.
 */
package com.m360.android.player.courseelements.ui.order.correction.presenter

import com.m360.android.core.resources.data.ResourcesRepository
import com.m360.android.player.R
import com.m360.android.player.courseelements.ui.correction.ItemsCorrectionContract
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper
import com.m360.mobile.attempt.core.entity.Answer
import com.m360.mobile.course.core.entity.Correction
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.player.courseelements.core.interactor.QuestionChecker
import javax.inject.Inject

/**
 * The learner's order, each item in the colour of whether it stands in its place; under a wrong
 * order, the expected one.
 */
internal class OrderCorrectionUiModelMapper @Inject constructor(
    private val questionChecker: QuestionChecker,
    private val descriptionAndMediaUiModelMapper: DescriptionAndMediaUiModelMapper,
    private val resourcesRepository: ResourcesRepository,
) {
    fun getCorrectionUiModel(
        question: CourseElement.Question.Order,
        userAnswer: Answer.Content.Order,
        correction: Correction.Order,
    ): ItemsCorrectionContract.UiModel {
        // userAnswer.answer holds item indexes in the learner's order. A row is marked correct
        // when the correction entry for that item has an index equal to the row's position. With
        // answer [1, 0, 2] and correction indexes [1, 2, 0], only row 1 is correct, because item 0
        // belongs at index 1. An item index outside the lists shows an empty label and is marked
        // wrong.
        val given = userAnswer.answer.mapIndexed { position, item ->
            ItemsCorrectionContract.Item(
                text = "${position + 1}. ${question.orderList.getOrNull(item).orEmpty()}",
                colorId = if (correction.orderCorrection.getOrNull(item)?.index == position) R.color.correctAnswer else R.color.wrongAnswer,
            )
        }
        // A null result from the checker counts as not right, so the expected order is shown in
        // that case too.
        val isRight = questionChecker.check(Answer(question.id, userAnswer, isPoll = false), correction) == true
        val expected = if (isRight) {
            emptyList()
        } else {
            // Starts with a heading row, then lists the correction entries sorted by index and
            // numbered from 1. Their labels come from the correction, not the question, and none
            // of these rows has a colour.
            listOf(ItemsCorrectionContract.Item(resourcesRepository.getString(R.string.order_correction_expected), null)) +
                correction.orderCorrection.sortedBy { it.index }.map { ItemsCorrectionContract.Item("${it.index + 1}. ${it.label}", null) }
        }
        return ItemsCorrectionContract.UiModel(
            question = question.question,
            descriptionAndMedia = descriptionAndMediaUiModelMapper.map(question.description, question.linkedMediaId),
            items = given + expected,
        )
    }
}
