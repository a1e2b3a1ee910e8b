/*
 * Builds the read-only correction of a multiple-choices question. Each choice is prefixed with a
 * filled or hollow bullet, depending on whether the learner picked it. It is then coloured by
 * checking its index against the expected indexes first and the chosen ones second.
 */
package com.m360.android.player.courseelements.ui.multiplechoices.correction.presenter

import com.m360.android.player.R
import com.m360.android.player.courseelements.ui.correction.ItemsCorrectionContract
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper
import com.m360.mobile.attempt.core.entity.Answer
import com.m360.mobile.course.core.entity.Correction
import com.m360.mobile.course.core.entity.CourseElement
import javax.inject.Inject

/**
 * Every choice, the learner's marked: the expected ones in the right-answer colour, a chosen one
 * that was not expected in the wrong-answer colour.
 */
internal class MultipleChoicesCorrectionUiModelMapper @Inject constructor(
    private val descriptionAndMediaUiModelMapper: DescriptionAndMediaUiModelMapper,
) {
    /**
     * Example: choices A, B, C with answer [0, 2] and expected [0, 1] give "● A" in the correct
     * colour, "○ B" in the correct colour and "● C" in the wrong colour.
     */
    fun getCorrectionUiModel(
        question: CourseElement.Question.MultipleChoices,
        userAnswer: Answer.Content.MultipleChoices,
        correction: Correction.MultipleChoices,
    ) = ItemsCorrectionContract.UiModel(
        question = question.question,
        descriptionAndMedia = descriptionAndMediaUiModelMapper.map(question.description, question.linkedMediaId),
        items = question.choices.mapIndexed { index, choice ->
            val isChosen = index in userAnswer.answer
            ItemsCorrectionContract.Item(
                text = (if (isChosen) CHOSEN else NOT_CHOSEN) + choice,
                colorId = when {
                    // Expected is checked before chosen, so a chosen expected choice is coloured
                    // correct, and an expected choice the learner skipped is coloured correct too.
                    index in correction.mcCorrection -> R.color.correctAnswer
                    // Reached only for a chosen choice that is not expected; an unchosen,
                    // unexpected choice gets no colour.
                    isChosen -> R.color.wrongAnswer
                    else -> null
                },
            )
        },
    )

    private companion object {
        // Prepended to the choice text, which is why both end in a space.
        const val CHOSEN = "● "
        const val NOT_CHOSEN = "○ "
    }
}
