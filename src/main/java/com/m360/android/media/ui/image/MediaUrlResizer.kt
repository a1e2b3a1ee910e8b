/*
 * Builds an image URL sized for the target ImageView by adding a width, and optionally a height,
 * query parameter when the content allows resizing; otherwise the URL is returned unchanged.
 */
package com.m360.android.media.ui.image

import android.content.Context
import android.graphics.Point
import android.view.WindowManager
import android.widget.ImageView
import com.m360.mobile.media.core.entity.MediaContent

object MediaUrlResizer {

    fun getResizedUrl(mediaContent: MediaContent.Remote, imageView: ImageView): String {
        var optimizedUrl = mediaContent.url
        val resizing = mediaContent.resizing
        if (resizing != null) {
            val resizedUrl = getResizedUrl(
                imageUrl = optimizedUrl,
                imageView = imageView,
                resizing = resizing,
            )
            if (resizedUrl != null) {
                optimizedUrl = resizedUrl
            }
        }
        return optimizedUrl
    }

    private fun getResizedUrl(imageUrl: String, imageView: ImageView, resizing: MediaContent.Resizing): String {
        var imageSize = Point(imageView.measuredWidth, imageView.measuredHeight)
        // Before layout the measured size is 0, so the screen size stands in for it.
        if (imageSize.x <= 0 || imageSize.y <= 0) {
            imageSize = getScreenSize(imageView.context)
        }
        // For img.jpg in a 300x200 view with Size resizing this gives img.jpg?w=300&h=200; if the
        // URL already has a query, the parameters are joined with & instead, and other resizing
        // values add only w.
        val queryParamConcat = if (imageUrl.contains("?")) "&" else "?"
        val queryParamSize = if (resizing == MediaContent.Resizing.Size) {
            "&h=${imageSize.y}"
        } else {
            ""
        }
        return "${imageUrl}${queryParamConcat}w=${imageSize.x}$queryParamSize"
    }

    private fun getScreenSize(context: Context): Point {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val size = Point()
        @Suppress("DEPRECATION")
        display.getSize(size)
        return size
    }
}
