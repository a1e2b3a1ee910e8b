/*
 * Builds a group's image from the media thumbnail stored under the group's own id, wrapped as a
 * portrait image.
 */
package com.m360.mobile.group.ui.image

import com.m360.mobile.company.core.entity.Company
import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.media.core.boundary.MediaContentRepository
import com.m360.mobile.media.core.entity.MediaType
import com.m360.mobile.media.core.entity.SimpleMedia
import com.m360.mobile.user.ui.image.UserPortraitImage
import com.m360.mobile.util.Id

/**
 * A group's image is the media server's thumbnail under the group's id. The colour context (the
 * company) only picks the colour of the platform's default image, drawn server side.
 */
class GroupImageFactory(
    private val mediaContentRepository: MediaContentRepository,
) {
    /**
     * The group's raw id becomes the id of an Image SimpleMedia, whose thumbnail the repository
     * resolves.
     */
    @Suppress("UNUSED_PARAMETER")
    fun getImage(id: Id<Group>, defaultImageColorContext: Id<Company>?) =
        UserPortraitImage(mediaContentRepository.getMediaThumbnail(SimpleMedia(Id(id.raw), MediaType.Image)))
}
