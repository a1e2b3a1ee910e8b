/*
 * Groups what an area question view needs: an image that loads itself into an ImageView and knows
 * its size, an optional answer point, and zero or more correction rectangles, each with its
 * colour.
 */
package com.m360.android.design

import android.graphics.PointF
import android.graphics.RectF
import android.widget.ImageView

/**
 * An image of an area question, with the learner's point and, on a correction, the expected
 * areas, all in the image's own pixels.
 */
data class AreaImage(
    val image: Image,
    val answer: Answer?,
    val corrections: List<Correction>,
) {
    interface Image {
        val width: Int
        val height: Int
        /**
         * The listener reports the load's success or failure; width and height are read by the
         * view to size itself.
         */
        fun showInto(imageView: ImageView, listener: Listener)

        interface Listener {
            fun onImageLoaded()
            fun onImageLoadingFail()
        }
    }

    /**
     * point is in the image's pixels; color is a colour int.
     */
    data class Answer(val point: PointF, val color: Int)

    data class Correction(val rectF: RectF, val color: Int)
}
