/*
 * Builds the correction screen of a fill-the-gaps question, with one colored line for each
 * expected gap. Each gap is judged on its own. The learner's word for that gap is wrapped in a
 * one-gap answer and paired with a copy of the correction that holds only that gap, so the
 * checker's verdict covers just that gap.
 */
package com.m360.android.player.courseelements.ui.fillthegaps.correction.presenter

import com.m360.android.player.R
import com.m360.android.player.courseelements.ui.correction.ItemsCorrectionContract
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper
import com.m360.mobile.attempt.core.entity.Answer
import com.m360.mobile.course.core.entity.Correction
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.player.courseelements.core.interactor.QuestionChecker
import javax.inject.Inject

/**
 * One line per gap: the learner's word, and the expected one after it when the word is wrong.
 * Each gap is checked alone by the question checker's rule.
 */
internal class FillTheGapsCorrectionUiModelMapper @Inject constructor(
    private val descriptionAndMediaUiModelMapper: DescriptionAndMediaUiModelMapper,
    private val questionChecker: QuestionChecker,
) {
    fun getCorrectionUiModel(
        question: CourseElement.Question.FillTheGaps,
        userAnswer: Answer.Content.FillTheGaps,
        correction: Correction.FillTheGaps,
    ) = ItemsCorrectionContract.UiModel(
        question = question.question,
        descriptionAndMedia = descriptionAndMediaUiModelMapper.map(question.description, question.linkedMediaId),
        items = correction.gapsCorrection.mapIndexed { index, gap ->
            val given = userAnswer.answer.getOrNull(index)
            // Only a verdict equal to true marks the gap right. Any other result shows it as
            // wrong.
            val isRight = questionChecker.check(
                Answer(correction.id, Answer.Content.FillTheGaps(listOf(given)), isPoll = false),
                correction.copy(gapsCorrection = listOf(gap)),
            ) == true
            // Example: gap 2 answered "Lyon" where "Paris" is expected gives "2. Lyon → Paris" in
            // the wrong color. A right answer shows just "2. Paris".
            ItemsCorrectionContract.Item(
                text = "${index + 1}. ${given.orEmpty()}" + if (isRight) "" else " → ${gap.text}",
                colorId = if (isRight) R.color.correctAnswer else R.color.wrongAnswer,
            )
        },
    )
}
