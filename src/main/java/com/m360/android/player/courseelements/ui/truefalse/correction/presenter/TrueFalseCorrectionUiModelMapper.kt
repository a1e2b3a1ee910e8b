/*
 * Builds the true/false correction UiModel from the question, the learner's answer and the
 * correction. QuestionChecker decides correctness, and that result only picks the background
 * color. The icon reflects the answer itself, so a wrong "true" still shows a check, but on the
 * wrongAnswer background.
 */
package com.m360.android.player.courseelements.ui.truefalse.correction.presenter

import com.m360.android.player.R
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper
import com.m360.android.player.courseelements.ui.truefalse.correction.TrueFalseCorrectionContract
import com.m360.mobile.attempt.core.entity.Answer
import com.m360.mobile.course.core.entity.Correction
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.player.courseelements.core.interactor.QuestionChecker

import javax.inject.Inject

internal class TrueFalseCorrectionUiModelMapper @Inject constructor(
    private val questionChecker: QuestionChecker,
    private val descriptionAndMediaUiModelMapper: DescriptionAndMediaUiModelMapper,
) {
    fun getCorrectionUiModel(
        question: CourseElement.Question.TrueFalse,
        userAnswer: Answer.Content.TrueFalse,
        correction: Correction.TrueFalse,
    ): TrueFalseCorrectionContract.UiModel {
        val correct = questionChecker.checkTrueFalse(
            userAnswer = userAnswer,
            correction = correction,
        )
        return TrueFalseCorrectionContract.UiModel(
            question = question.question,
            descriptionAndMedia = descriptionAndMediaUiModelMapper.map(question.description, question.linkedMediaId),
            userAnswer = if (userAnswer.answer) R.drawable.ic_check else R.drawable.ic_cross,
            userAnswerBackgroundColor = if (correct) R.color.correctAnswer else R.color.wrongAnswer,
        )
    }
}
