/*
 * Builds custom reaction images from media ids by asking the media content repository for the
 * thumbnail of an image-type media with that id.
 */
package com.m360.mobile.reactions.ui

import com.m360.mobile.media.core.boundary.MediaContentRepository
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.media.core.entity.SimpleMedia
import com.m360.mobile.media.core.entity.MediaType
import com.m360.mobile.util.Id

class CustomReactionImageFactory(
    private val mediaContentRepository: MediaContentRepository,
) {
    /**
     * Null when the company keeps the default picture.
     */
    fun getReaction(id: String?): CustomReactionImage? = id?.let {
        CustomReactionImage(mediaContentRepository.getMediaThumbnail(SimpleMedia(Id<Media>(it), MediaType.Image, null)))
    }
}
