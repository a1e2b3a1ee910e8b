/*
 * Builds the correction screen of a linker question, with one line per left item. Each line shows
 * the right item the learner linked to that left item. When the link differs from the correction,
 * the expected right item follows in parentheses. Both the answer and the correction hold
 * right-item indexes, one per left item.
 */
package com.m360.android.player.courseelements.ui.linker.correction

import com.m360.android.player.R
import com.m360.android.player.courseelements.ui.correction.ItemsCorrectionContract
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper
import com.m360.mobile.attempt.core.entity.Answer
import com.m360.mobile.course.core.entity.Correction
import com.m360.mobile.course.core.entity.CourseElement
import javax.inject.Inject

/**
 * Each left item with the right one the learner linked to it; a wrong link shows the expected one
 * after it.
 */
internal class LinkerCorrectionUiModelMapper @Inject constructor(
    private val descriptionAndMediaUiModelMapper: DescriptionAndMediaUiModelMapper,
) {
    fun getCorrectionUiModel(
        question: CourseElement.Question.Linker,
        userAnswer: Answer.Content.Linker,
        correction: Correction.Linker,
    ): ItemsCorrectionContract.UiModel {
        val (left, right) = question.linkerList
        return ItemsCorrectionContract.UiModel(
            question = question.question,
            descriptionAndMedia = descriptionAndMediaUiModelMapper.map(question.description, question.linkedMediaId),
            items = left.mapIndexed { index, item ->
                val given = userAnswer.answer.getOrNull(index)
                val expected = correction.linkerCorrection.getOrNull(index)
                // A missing answer index never counts as right, even when the correction is
                // missing too.
                val isRight = given != null && given == expected
                // Example: left [Cat, Dog], right [Meow, Woof], answer [1, 1], correction [0, 1].
                // Row 0 reads "Cat → Woof (Meow)" in the wrong color, and row 1 reads "Dog → Woof"
                // in the right color.
                ItemsCorrectionContract.Item(
                    text = "$item → ${given?.let(right::getOrNull).orEmpty()}" +
                        if (isRight) "" else " (${expected?.let(right::getOrNull).orEmpty()})",
                    colorId = if (isRight) R.color.correctAnswer else R.color.wrongAnswer,
                )
            },
        )
    }
}
