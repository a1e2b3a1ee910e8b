/*
 * Wraps a path's media content and loads it into an ImageView behind a solid-color placeholder.
 */
package com.m360.mobile.path.ui.image

import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import com.m360.android.media.ui.image.loadMediaContent
import com.m360.mobile.media.core.entity.MediaContent
import com.m360.mobile.media.ui.MediaContentImage

data class PathImage(override val mediaContent: MediaContent): MediaContentImage {

    override fun showInto(imageView: ImageView) {
        imageView.loadMediaContent(mediaContent) {
            // The hex literal exceeds Int range, so it is a Long and needs toInt.
            placeholder(ColorDrawable(0xFF8E51E7.toInt()))
        }
    }
}
