package com.m360.android.util

import com.m360.android.media.ui.image.MediaThumbnailFactory
import com.m360.mobile.forum.ui.forum.presenter.ForumUiModelMapper
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.util.ui.Image

/**
 * Gives the forum the app's media thumbnails (remote image, video icon, document icon).
 */
class ForumMediaThumbnailFactory(
    private val mediaThumbnailFactory: MediaThumbnailFactory,
) : ForumUiModelMapper.MediaThumbnailFactory {

    override fun getThumbnail(media: Media): Image = mediaThumbnailFactory.getThumbnail(media)
}
