/*
 * Copies a stored attachment's media id and absolute file path into the domain Attachment,
 * unchanged.
 */
package com.m360.android.core.attempt.data.realm.mapper

import com.m360.android.core.attempt.data.realm.entity.answer.RealmAttachment
import com.m360.mobile.attempt.core.entity.Attachment

/**
 * Transforms a stored attachment in to its model.
 */
class RealmToModelAttachmentMapper {

    fun map(attachment: RealmAttachment): Attachment = Attachment(
        mediaId = attachment.mediaId,
        filePath = attachment.fileAbsolutePath,
    )
}
