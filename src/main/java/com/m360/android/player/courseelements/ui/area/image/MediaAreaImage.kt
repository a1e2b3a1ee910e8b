/*
 * Adapts an area-question image and its media content to the design system's AreaImage.Image.
 * Width and height come from the course element, so they are known before any loading starts;
 * showInto paints a placeholder, then loads the picture through loadMediaContent and reports the
 * outcome to the caller's listener.
 */
package com.m360.android.player.courseelements.ui.area.image

import android.widget.ImageView
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.size.Scale
import com.m360.android.design.AreaImage
import com.m360.android.media.ui.image.loadMediaContent
import com.m360.android.player.R
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.media.core.entity.MediaContent

internal class MediaAreaImage(
    private val image: CourseElement.Question.Area.Image,
    private val mediaContent: MediaContent,
) : AreaImage.Image {

    override val width: Int get() = image.width

    override val height: Int get() = image.height

    override fun showInto(imageView: ImageView, listener: AreaImage.Image.Listener): Unit = with(imageView) {
        // Placeholder background shown while the image loads
        setBackgroundColor(0xFF96B6FA.toInt())
        setImageResource(R.drawable.ic_image)

        loadMediaContent(mediaContent) {
            scale(Scale.FIT)
            // Only error and success reach the AreaImage listener; start and cancel are ignored,
            // so a cancelled load reports neither outcome.
            listener(object : ImageRequest.Listener {
                override fun onStart(request: ImageRequest) = Unit

                override fun onCancel(request: ImageRequest) = Unit

                override fun onError(request: ImageRequest, result: ErrorResult) = listener.onImageLoadingFail()

                override fun onSuccess(request: ImageRequest, result: SuccessResult) = listener.onImageLoaded()
            })
        }
    }
}
