/*
 * Builds the correction UiModel from a bongo question entity. It copies the question text and
 * hands the description and linked media id to the injected description mapper.
 */
package com.m360.android.player.courseelements.ui.bongo.correction.presenter

import com.m360.android.player.courseelements.ui.bongo.correction.BongoCorrectionContract
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper
import com.m360.mobile.course.core.entity.CourseElement

import javax.inject.Inject

class BongoCorrectionUiModelMapper @Inject constructor(
    private val descriptionAndMediaUiModelMapper: DescriptionAndMediaUiModelMapper
) {
    /**
     * This mapping keeps no state, so each call builds a new UiModel from the question's current
     * fields.
     */
    fun getCorrectionUiModel(question: CourseElement.Question.Bongo): BongoCorrectionContract.UiModel {
        return BongoCorrectionContract.UiModel(
            question = question.question,
            descriptionAndMedia = descriptionAndMediaUiModelMapper.map(
                question.description,
                question.linkedMediaId
            )
        )
    }
}
