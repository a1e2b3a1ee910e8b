/*
 * Builds the card for a video attached to an answer, with its image from the factory and a fixed
 * label in place of the file name.
 */
package com.m360.android.player.courseelements.ui.attachment

import android.content.Context
import com.m360.android.player.R
import com.m360.mobile.attempt.core.entity.Attachment
import com.m360.mobile.design.AttachmentUiModel
import com.m360.mobile.player.courseelements.ui.attachment.image.AttachmentImageFactory
import javax.inject.Inject

/**
 * The video attached to an answer; it can be removed only while the answer can be edited.
 */
class AttachmentUiModelMapper @Inject constructor(
    private val context: Context,
    private val attachmentImageFactory: AttachmentImageFactory,
) {
    /**
     * The attachment's media id becomes the card id, and isRemovable simply mirrors canEditAnswer.
     */
    fun map(attachment: Attachment, canEditAnswer: Boolean): AttachmentUiModel = AttachmentUiModel(
        id = attachment.mediaId,
        image = attachmentImageFactory.getImage(attachment),
        fileName = context.getString(R.string.attached_video),
        isRemovable = canEditAnswer,
    )
}
