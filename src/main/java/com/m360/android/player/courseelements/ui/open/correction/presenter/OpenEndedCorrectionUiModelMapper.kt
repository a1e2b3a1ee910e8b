/*
 * Builds the read-only correction of an open question. The learner's text becomes one item in the
 * user-answer colour. It is followed by one uncoloured item per attachment, holding only the
 * mapped file name. No right or wrong colour is ever applied.
 */
package com.m360.android.player.courseelements.ui.open.correction.presenter

import com.m360.android.player.R
import com.m360.android.player.courseelements.ui.attachment.AttachmentUiModelMapper
import com.m360.android.player.courseelements.ui.correction.ItemsCorrectionContract
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper
import com.m360.mobile.attempt.core.entity.Answer
import com.m360.mobile.course.core.entity.CourseElement
import javax.inject.Inject

/**
 * An open answer is not checked here: the learner's text and attached files, as they were sent.
 */
internal class OpenEndedCorrectionUiModelMapper @Inject constructor(
    private val descriptionAndMediaUiModelMapper: DescriptionAndMediaUiModelMapper,
    private val attachmentUiModelMapper: AttachmentUiModelMapper,
) {
    fun getCorrectionUiModel(
        question: CourseElement.Question.Open,
        userAnswer: Answer.Content.Open,
    ) = ItemsCorrectionContract.UiModel(
        question = question.question,
        descriptionAndMedia = descriptionAndMediaUiModelMapper.map(question.description, question.linkedMediaId),
        items = listOfNotNull(userAnswer.answer.takeIf { it.isNotBlank() }?.let { ItemsCorrectionContract.Item(it, R.color.userAnswer) }) +
            userAnswer.attachments.map { ItemsCorrectionContract.Item(attachmentUiModelMapper.map(it, canEditAnswer = false).fileName, null) },
    )
}
