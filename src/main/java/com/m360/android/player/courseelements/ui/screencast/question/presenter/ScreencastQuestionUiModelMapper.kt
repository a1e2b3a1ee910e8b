/*
 * Turns a successful element load into the screencast question's content model. It casts the
 * element to a screencast question, looks up this element's answer in the attempt, and shows that
 * answer's attachment, if any, as read-only. Beside it goes a placeholder built from fixed
 * drawable and string resources.
 */
package com.m360.android.player.courseelements.ui.screencast.question.presenter

import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.android.player.R
import com.m360.android.player.courseelements.ui.attachment.AttachmentUiModelMapper
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper
import com.m360.android.player.courseelements.ui.screencast.question.ScreencastQuestionContract
import com.m360.mobile.attempt.core.entity.Answer
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.player.courseelements.core.interactor.GetCourseElementInteractor
import javax.inject.Inject

class ScreencastQuestionUiModelMapper @Inject constructor(
    private val descriptionAndMediaUiModelMapper: DescriptionAndMediaUiModelMapper,
    private val attachmentUiModelMapper: AttachmentUiModelMapper,
) {
    fun map(response: GetCourseElementInteractor.Response.Success): ScreencastQuestionContract.UiModel.Content {
        // The cast throws ClassCastException for any other element type, so this mapper must only
        // get responses for screencast questions.
        val element = response.courseElement as CourseElement.Question.Screencast
        // The first answer whose element id matches is used; with no attempt, no answers or no
        // match, answer is null.
        val answer = response.attempt?.answers?.firstOrNull { it.courseElementId == element.id }
        // An answer whose content is not a screencast also gives a null attachment, so no
        // attachment model is built.
        val attachment = (answer?.content as? Answer.Content.Screencast)?.attachment
        // The attachment model is always built with canEditAnswer false, whatever the mode.
        return ScreencastQuestionContract.UiModel.Content(
            question = element.question,
            descriptionAndMedia = descriptionAndMediaUiModelMapper.map(element.description, element.linkedMediaId),
            placeholderContent = PlaceholderViewUiModel(
                R.drawable.bg_non_mobile,
                R.string.this_is_a_screencast,
                R.string.non_mobile_question_go_on_computer,
            ),
            attachment = attachment?.let { attachmentUiModelMapper.map(it, canEditAnswer = false) },
        )
    }
}
