/*
 * Wraps a banner's media content so it can be shown in an ImageView.
 */
package com.m360.mobile.user.ui.image

import android.widget.ImageView
import com.m360.android.media.ui.image.loadMediaContent
import com.m360.mobile.media.core.entity.MediaContent
import com.m360.mobile.media.ui.MediaContentImage

/**
 * The wide image on top of a user's profile.
 */
data class UserBanner(override val mediaContent: MediaContent) : MediaContentImage {

    override fun showInto(imageView: ImageView) {
        // Loaded as it is, without the circle crop the portrait adds.
        imageView.loadMediaContent(mediaContent)
    }
}
