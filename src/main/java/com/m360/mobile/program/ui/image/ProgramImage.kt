/*
 * Wraps media content as an image that loads into an ImageView, showing a solid colour placeholder
 * until the content is loaded.
 */
package com.m360.mobile.program.ui.image

import android.graphics.drawable.ColorDrawable
import android.widget.ImageView

import com.m360.android.media.ui.image.loadMediaContent
import com.m360.mobile.media.core.entity.MediaContent
import com.m360.mobile.media.ui.MediaContentImage

data class ProgramImage(override val mediaContent: MediaContent) : MediaContentImage {

    override fun showInto(imageView: ImageView) {
        imageView.loadMediaContent(mediaContent) {
            // The literal is a Long because it exceeds Int range; toInt keeps its bits as the ARGB
            // int that ColorDrawable expects.
            placeholder(ColorDrawable(0xFF194883.toInt()))
        }
    }
}
