/*
 * Turns a video-pitch question element and the learner's saved answer into the UI model the
 * question screen renders. When open questions may be answered, or on a retry, it builds Content:
 * description and media come from one mapper, and the answer's attachment from another. Whether
 * that attachment exists decides which actions the screen offers. In every other case it builds
 * Unavailable, which carries only the question and its description.
 */
package com.m360.android.player.courseelements.ui.videopitch.question.presenter

import com.m360.android.player.courseelements.ui.attachment.AttachmentUiModelMapper
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper
import com.m360.android.player.courseelements.ui.videopitch.question.VideoPitchQuestionContract
import com.m360.mobile.attempt.core.entity.Answer
import com.m360.mobile.course.core.entity.CourseElement
import javax.inject.Inject

class VideoPitchQuestionUiModelMapper @Inject constructor(
    private val descriptionAndMediaUiModelMapper: DescriptionAndMediaUiModelMapper,
    private val attachmentUiModelMapper: AttachmentUiModelMapper,
) {
    fun map(
        courseElement: CourseElement.Question.VideoPitch,
        userAnswer: Answer?,
        canEditAnswer: Boolean,
        answerOpenQuestions: Boolean,
        isRetry: Boolean,
    ): VideoPitchQuestionContract.UiModel {
        return if (answerOpenQuestions || isRetry) {
            val descriptionAndMedia =
                descriptionAndMediaUiModelMapper.map(courseElement.description, courseElement.linkedMediaId)
            // Only VideoPitch answer content yields an attachment. A null answer or any other
            // content type gives null, which leaves the record buttons available and turns sending
            // off.
            val attachment = (userAnswer?.content as? Answer.Content.VideoPitch)?.attachment
            // Example: with an attachment and canEditAnswer false, the send button is off, the
            // record buttons are unavailable, and the attachment is mapped with canEditAnswer
            // false.
            VideoPitchQuestionContract.UiModel.Content(
                question = courseElement.question,
                descriptionAndMedia = descriptionAndMedia,
                isSendAnswerAvailable = attachment != null && canEditAnswer,
                isRecordButtonsAvailable = attachment == null,
                attachmentUiModel = if (attachment != null) attachmentUiModelMapper.map(attachment, canEditAnswer) else null,
                canEditAnswer = canEditAnswer
            )
        } else {
            // This branch skips the answer entirely, so a saved attachment is not shown here.
            val descriptionAndMedia = descriptionAndMediaUiModelMapper
                .map(courseElement.description, courseElement.linkedMediaId)
            VideoPitchQuestionContract.UiModel.Unavailable(
                question = courseElement.question,
                descriptionAndMedia = descriptionAndMedia,
            )
        }
    }


}
