/*
 * Turns the video attached to an answer into an Image for an ImageView. The factory asks the media
 * content repository for the video's thumbnail, and AttachmentImage loads that MediaContent into
 * the view.
 */
package com.m360.mobile.player.courseelements.ui.attachment.image

import android.widget.ImageView
import com.m360.android.media.ui.image.loadMediaContent
import com.m360.mobile.attempt.core.entity.Attachment
import com.m360.mobile.media.core.boundary.MediaContentRepository
import com.m360.mobile.media.core.entity.MediaContent
import com.m360.mobile.media.core.entity.MediaType
import com.m360.mobile.media.core.entity.SimpleMedia
import com.m360.mobile.media.ui.MediaContentImage
import com.m360.mobile.util.Id
import com.m360.mobile.util.ui.Image

/**
 * The thumbnail of a video attached to an answer: the local file while it is on the device, else
 * (an answer read from the platform has none) the uploaded media's thumbnail.
 */
class AttachmentImageFactory(
    private val mediaContentRepository: MediaContentRepository,
) {
    /**
     * Before the video is uploaded, the thumbnail's local content is replaced by the attachment's
     * file and marked as video. Once uploaded, the repository's thumbnail is used unchanged.
     */
    fun getImage(attachment: Attachment): Image = AttachmentImage(
        mediaContentRepository.getMediaThumbnail(SimpleMedia(Id(attachment.mediaId), MediaType.Video))
            .let { if (attachment.isUploaded) it else it.copy(local = MediaContent.Local(attachment.filePath, video = true)) }
    )
}

data class AttachmentImage(override val mediaContent: MediaContent) : MediaContentImage {
    override fun showInto(imageView: ImageView) {
        // All loading is delegated to loadMediaContent.
        imageView.loadMediaContent(mediaContent)
    }
}
