/*
 * Shows a path library image as a centered icon whose pixel size and bottom padding follow the
 * training layout mode, optionally over the path background color. Callers set mode and
 * setBackgroundColor before showInto, which reads both each time it runs.
 */
package com.m360.mobile.path.ui.image

import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.updatePadding
import com.m360.android.design.training.TrainingViewHolder
import com.m360.android.media.ui.image.loadMediaContent
import com.m360.mobile.media.core.entity.MediaContent
import com.m360.mobile.media.ui.MediaContentImage
import com.m360.mobile.path.R

data class PathLibraryImage(override val mediaContent: MediaContent): MediaContentImage {

    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore this and mode.
     */
    var setBackgroundColor: Boolean = false
    var mode: TrainingViewHolder.Mode = TrainingViewHolder.Mode.HORIZONTAL

    override fun showInto(imageView: ImageView) {
        imageView.loadMediaContent(mediaContent) {
            size(getIconSize(imageView))
        }
        // CENTER keeps the icon at its loaded size without scaling it to the view.
        imageView.scaleType = ImageView.ScaleType.CENTER
        // When false, the view's existing background is left as it is.
        if(setBackgroundColor) {
            imageView.setBackgroundColor(ContextCompat.getColor(imageView.context, R.color.path_background))
        }
        imageView.updatePadding(bottom = getIconPaddingBottom(imageView))
    }

    /**
     * Bottom padding raises the centered icon in SMALL, MEDIUM, BIG and BIG_LIST; the other three
     * modes get 0.
     */
    private fun getIconPaddingBottom(imageView: ImageView): Int {
        return when(mode) {
            TrainingViewHolder.Mode.SMALL,
            TrainingViewHolder.Mode.MEDIUM -> imageView.resources.getDimensionPixelSize(R.dimen.path_padding_small)
            TrainingViewHolder.Mode.BIG,
            TrainingViewHolder.Mode.BIG_LIST -> imageView.resources.getDimensionPixelSize(R.dimen.path_padding_big)
            TrainingViewHolder.Mode.CHALLENGE,
            TrainingViewHolder.Mode.HORIZONTAL,
            TrainingViewHolder.Mode.HORIZONTAL_LITE -> 0
        }
    }

    /**
     * Only BIG and BIG_LIST use the large icon size; every other mode uses the small one.
     */
    private fun getIconSize(imageView: ImageView): Int {
        return when(mode) {
            TrainingViewHolder.Mode.SMALL,
            TrainingViewHolder.Mode.MEDIUM,
            TrainingViewHolder.Mode.CHALLENGE,
            TrainingViewHolder.Mode.HORIZONTAL,
            TrainingViewHolder.Mode.HORIZONTAL_LITE -> imageView.resources.getDimensionPixelSize(R.dimen.path_size_small)
            TrainingViewHolder.Mode.BIG,
            TrainingViewHolder.Mode.BIG_LIST -> imageView.resources.getDimensionPixelSize(R.dimen.path_size_big)
        }
    }
}
