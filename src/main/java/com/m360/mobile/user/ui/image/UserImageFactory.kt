package com.m360.mobile.user.ui.image

import android.widget.ImageView
import com.m360.android.media.ui.image.loadMediaContent
import com.m360.mobile.media.core.boundary.MediaContentRepository
import com.m360.mobile.media.core.entity.MediaContent
import com.m360.mobile.media.core.entity.MediaType
import com.m360.mobile.media.core.entity.SimpleMedia
import com.m360.mobile.media.ui.MediaContentImage
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id

/**
 * Minimal form (written for the training lists; the user area owns this class): a user's
 * portrait is the media server's thumbnail under the user's id.
 */
class UserImageFactory(
    private val mediaContentRepository: MediaContentRepository,
) {
    fun getPortrait(userId: Id<User>): MediaContentImage =
        UserPortraitImage(mediaContentRepository.getMediaThumbnail(SimpleMedia(Id(userId.raw), MediaType.Image)))
}

data class UserPortraitImage(override val mediaContent: MediaContent) : MediaContentImage {
    override fun showInto(imageView: ImageView) {
        imageView.loadMediaContent(mediaContent)
    }
}
