/*
 * Turns a successful course element response into the Bongo question content model. That model
 * holds the element's question text, its description and linked media mapped by the shared
 * description mapper, and a fixed placeholder built from drawable and string resources.
 */
package com.m360.android.player.courseelements.ui.bongo.question.presenter

import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.android.player.R
import com.m360.android.player.courseelements.ui.bongo.question.BongoQuestionContract
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.player.courseelements.core.interactor.GetCourseElementInteractor.Response.Success
import javax.inject.Inject

internal class BongoQuestionUiModelMapper @Inject constructor(
    private val descriptionAndMediaMapper: DescriptionAndMediaUiModelMapper
) {

    fun map(response: Success): BongoQuestionContract.UiModel.Content {
        // Unchecked cast: a Success holding any element other than a Bongo question throws
        // ClassCastException here.
        val element = response.courseElement as CourseElement.Question.Bongo
        return BongoQuestionContract.UiModel.Content(
            element.question,
            descriptionAndMediaMapper.map(element.description, element.linkedMediaId),
            getPlaceholderContent()
        )
    }

    /**
     * Built fresh on each call but always from the same three resources, so every content model
     * carries an identical placeholder.
     */
    private fun getPlaceholderContent() = PlaceholderViewUiModel(
        R.drawable.bg_non_mobile,
        R.string.this_is_a_bongo,
        R.string.non_mobile_question_go_on_computer
    )
}
