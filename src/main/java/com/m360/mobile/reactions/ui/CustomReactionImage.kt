/*
 * Wraps a custom reaction's media content as an image that draws itself into an Android ImageView
 * through loadMediaContent.
 */
package com.m360.mobile.reactions.ui

import android.widget.ImageView
import com.m360.android.media.ui.image.loadMediaContent
import com.m360.mobile.media.core.entity.MediaContent
import com.m360.mobile.media.ui.MediaContentImage

/**
 * A company's custom reaction picture.
 */
data class CustomReactionImage(override val mediaContent: MediaContent) : MediaContentImage {
    override fun showInto(imageView: ImageView) {
        imageView.loadMediaContent(mediaContent)
    }
}
