/*
 * Holds a media's content with an optional placeholder icon and overlay, set by chained calls
 * before showInto passes them to loadMediaContent as placeholder, error drawable and bitmap
 * transformation.
 */
package com.m360.android.media.ui.image

import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.m360.mobile.media.core.entity.MediaContent
import com.m360.mobile.media.ui.MediaContentImage

/**
 * Only mediaContent is in the data-class constructor, so equals, hashCode and copy ignore the
 * placeholder and overlay fields.
 */
internal data class ThumbnailImage(
    override val mediaContent: MediaContent,
) : MediaContentImage {

    var placeholderResId: Int? = null
    var overlayColor: Int? = null
    var overlayIconResId: Int? = null

    // Mutates this instance and returns it for chaining
    fun withPlaceholder(@DrawableRes placeholderResId: Int): ThumbnailImage = apply {
        this.placeholderResId = placeholderResId
    }

    /**
     * Colour and icon are set together here, which the !! in showInto relies on; setting
     * overlayColor alone through the public var would make that throw.
     */
    fun withOverlay(@ColorInt overlayColor: Int, @DrawableRes overlayIconResId: Int): ThumbnailImage = apply {
        this.overlayColor = overlayColor
        this.overlayIconResId = overlayIconResId
    }

    override fun showInto(imageView: ImageView) {
        loadMediaContent(imageView, mediaContent) {
            placeholderResId?.let {
                // The placeholder is filled with the overlay colour when one is set, so it matches
                // the tinted image.
                placeholder(
                    PlaceholderDrawable(
                        context = imageView.context,
                        placeholderResId = it,
                        backgroundColor = overlayColor,
                    ),
                )
                error(
                    PlaceholderDrawable(
                        context = imageView.context,
                        placeholderResId = it,
                        backgroundColor = overlayColor,
                    ),
                )
            }
            overlayColor?.let {
                transformations(
                    OverlayTransformation(
                        context = imageView.context,
                        overlayColor = it,
                        overlayIconResId = overlayIconResId!!,
                    ),
                )
            }
        }
    }
}
