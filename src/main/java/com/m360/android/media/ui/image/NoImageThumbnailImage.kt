/*
 * Shows a fixed background and, if given, a centred icon for media that has no image to load.
 */
package com.m360.android.media.ui.image

import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import coil.util.CoilUtils
import com.m360.mobile.util.ui.Image

internal class NoImageThumbnailImage(
    @ColorInt private val backgroundColor: Long,
    @DrawableRes private val iconResId: Int? = null,
) : Image {

    override fun showInto(imageView: ImageView) {
        // Cancels any Coil request still bound to a reused view so a late result cannot replace
        // this drawable.
        CoilUtils.dispose(imageView)
        if (iconResId == null) {
            imageView.setBackgroundColor(backgroundColor.toInt())
            return
        }
        imageView.setImageDrawable(
            PlaceholderDrawable(
                context = imageView.context,
                placeholderResId = iconResId,
                backgroundColor = backgroundColor.toInt(),
            ),
        )
    }
}
