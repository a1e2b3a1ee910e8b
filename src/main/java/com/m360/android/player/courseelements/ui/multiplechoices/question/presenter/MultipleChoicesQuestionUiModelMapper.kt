/*
 * Turns the loaded element, the selected indexes and the answerable flag into Content. Each choice
 * keeps its text and is marked selected when its index is in the set. Sending is offered only when
 * the question is answerable and at least one choice is selected.
 */
package com.m360.android.player.courseelements.ui.multiplechoices.question.presenter

import com.m360.android.core.resources.data.ResourcesRepository
import com.m360.android.player.R
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper
import com.m360.android.player.courseelements.ui.multiplechoices.question.MultipleChoicesQuestionContract.UiModel
import com.m360.mobile.course.core.entity.CourseElement
import javax.inject.Inject

internal class MultipleChoicesQuestionUiModelMapper @Inject constructor(
    private val resourcesRepository: ResourcesRepository,
    private val descriptionAndMediaUiModelMapper: DescriptionAndMediaUiModelMapper,
) {
    fun map(element: CourseElement.Question.MultipleChoices, selected: Set<Int>, isAnswerable: Boolean) = UiModel.Content(
        question = element.question,
        descriptionAndMedia = descriptionAndMediaUiModelMapper.map(element.description, element.linkedMediaId),
        hint = resourcesRepository.getString(R.string.multiple_choices_hint),
        choices = element.choices.mapIndexed { index, choice -> UiModel.Choice(choice, index in selected) },
        isAnswerable = isAnswerable,
        isSendAvailable = isAnswerable && selected.isNotEmpty(),
    )
}
