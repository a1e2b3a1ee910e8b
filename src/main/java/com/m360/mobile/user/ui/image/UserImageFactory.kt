/*
 * Builds a user's portrait and banner from media thumbnails keyed by the user's id. The fresh
 * variants differ only in their remote address.
 */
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
 * A user's portrait is the media server's thumbnail under the user's id, the banner the one under
 * "<id>-banner". The fresh variants add the current time to the address, so that an image just
 * changed is fetched again instead of read from a cache.
 */
class UserImageFactory(
    private val mediaContentRepository: MediaContentRepository,
) {
    fun getPortrait(userId: Id<User>): UserPortrait = UserPortrait(thumbnail(userId.raw))

    /**
     * Each call gives a different address, because the current milliseconds are appended.
     */
    fun getFreshPortrait(userId: Id<User>): UserPortrait = UserPortrait(thumbnail(userId.raw).fresh())

    fun getBanner(userId: Id<User>): UserBanner = UserBanner(thumbnail("${userId.raw}-banner"))

    fun getFreshBanner(userId: Id<User>): UserBanner = UserBanner(thumbnail("${userId.raw}-banner").fresh())

    /**
     * Both images are requested as image-type medias. The returned content may have no remote
     * part.
     */
    private fun thumbnail(mediaId: String): MediaContent =
        mediaContentRepository.getMediaThumbnail(SimpleMedia(Id(mediaId), MediaType.Image))

    /**
     * Only the remote address changes, to "<url>&t=<millis>". A content without a remote part
     * keeps remote as null.
     */
    private fun MediaContent.fresh(): MediaContent =
        copy(remote = remote?.let { it.copy(url = "${it.url}&t=${System.currentTimeMillis()}") })
}

/**
 * Shows its content without any transformation, like UserBanner.
 */
data class UserPortraitImage(override val mediaContent: MediaContent) : MediaContentImage {
    override fun showInto(imageView: ImageView) {
        imageView.loadMediaContent(mediaContent)
    }
}
