/*
 * Turns a fill-the-gaps element and the learner's current gaps into the screen's content model. It
 * cuts the gap text into the pieces that surround the gaps.
 */
package com.m360.android.player.courseelements.ui.fillthegaps.question.presenter

import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper
import com.m360.android.player.courseelements.ui.fillthegaps.question.FillTheGapsQuestionContract.UiModel
import com.m360.mobile.course.core.entity.CourseElement
import javax.inject.Inject

/**
 * The gaps of the gap text are its runs of three underscores or more.
 */
internal class FillTheGapsUiModelMapper @Inject constructor(
    private val descriptionAndMediaUiModelMapper: DescriptionAndMediaUiModelMapper,
) {
    /**
     * Example: "Paris is ___ of ____." splits into ["Paris is ", " of ", "."], which makes 2 gaps.
     * Two underscores alone do not make a gap.
     */
    fun gapCount(element: CourseElement.Question.FillTheGaps): Int = texts(element).size - 1

    /**
     * Send needs answering to be allowed and no gap null or blank. A gap holding only spaces
     * counts as blank.
     */
    fun map(element: CourseElement.Question.FillTheGaps, gaps: List<String?>, isAnswerable: Boolean) = UiModel.Content(
        question = element.question,
        descriptionAndMedia = descriptionAndMediaUiModelMapper.map(element.description, element.linkedMediaId),
        texts = texts(element),
        gaps = gaps,
        isAnswerable = isAnswerable,
        isSendAvailable = isAnswerable && gaps.none { it.isNullOrBlank() },
    )

    private fun texts(element: CourseElement.Question.FillTheGaps) = element.gapText.split(GAP)

    private companion object {
        val GAP = Regex("_{3,}")
    }
}
