/*
 * Adapts a MediaContent to the create-post screen's MediaContentImage contract: showInto hands the
 * content to the shared loadMediaContent extension, which loads it into the given view.
 */
package com.m360.mobile.forum.ui.createpost

import android.widget.ImageView
import com.m360.android.media.ui.image.loadMediaContent
import com.m360.mobile.media.core.entity.MediaContent
import com.m360.mobile.media.ui.MediaContentImage

/**
 * The picked attachment shown from its local file.
 */
data class PreviewImage(override val mediaContent: MediaContent) : MediaContentImage {
    override fun showInto(imageView: ImageView) {
        imageView.loadMediaContent(mediaContent)
    }
}
