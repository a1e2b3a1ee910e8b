/*
 * Builds the content model of an open question screen from the element, the signed-in user, the
 * typed answer, its attachments and three flags: uploading, upload failed and answerable. The
 * description and each attachment go through their own mappers, the texts come from the element
 * and string resources, and the flags decide which controls are offered.
 */
package com.m360.android.player.courseelements.ui.open.question.presenter

import com.m360.android.core.resources.data.ResourcesRepository
import com.m360.android.player.R
import com.m360.android.player.courseelements.ui.attachment.AttachmentUiModelMapper
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper
import com.m360.android.player.courseelements.ui.open.question.OpenQuestionContract.UiModel
import com.m360.mobile.account.core.entity.AccountUser
import com.m360.mobile.attempt.core.entity.Attachment
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.user.ui.image.UserImageFactory
import javax.inject.Inject

internal class OpenQuestionUiModelMapper @Inject constructor(
    private val descriptionAndMediaUiModelMapper: DescriptionAndMediaUiModelMapper,
    private val attachmentUiModelMapper: AttachmentUiModelMapper,
    private val userImageFactory: UserImageFactory,
    private val resourcesRepository: ResourcesRepository,
) {
    /**
     * A null user leaves both the name and the portrait null. Text entry is offered unless the
     * open mode is MEDIAS. Attaching is offered unless the mode is TEXT, and only while the
     * question is answerable and nothing is uploading. Send needs the same two conditions plus
     * either a non-blank answer or at least one attachment, so an answer of only spaces with no
     * files keeps it off.
     */
    @Suppress("LongParameterList")
    fun map(
        element: CourseElement.Question.Open,
        user: AccountUser?,
        answer: String,
        attachments: List<Attachment>,
        isUploading: Boolean,
        isUploadFailed: Boolean,
        isAnswerable: Boolean,
    ) = UiModel.Content(
        question = element.question,
        descriptionAndMedia = descriptionAndMediaUiModelMapper.map(element.description, element.linkedMediaId),
        userName = user?.name,
        userPortrait = user?.let { userImageFactory.getPortrait(it.id) },
        hint = resourcesRepository.getString(R.string.open_question_hint),
        answer = answer,
        attachments = attachments.map { attachmentUiModelMapper.map(it, isAnswerable) },
        uploadState = when {
            // Uploading is checked first, so it wins when both upload flags are set. With neither
            // flag set, uploadState is null and no status line is shown.
            isUploading -> resourcesRepository.getString(R.string.open_question_uploading)
            isUploadFailed -> resourcesRepository.getString(R.string.open_question_upload_error)
            else -> null
        },
        isTextAvailable = element.openMode != CourseElement.Question.Open.OpenMode.MEDIAS,
        canAttach = isAnswerable && !isUploading && element.openMode != CourseElement.Question.Open.OpenMode.TEXT,
        isAnswerable = isAnswerable,
        isSendAvailable = isAnswerable && !isUploading && (answer.isNotBlank() || attachments.isNotEmpty()),
    )
}
