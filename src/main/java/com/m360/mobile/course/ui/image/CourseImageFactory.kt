/*
 * Builds course cover images as remote-only MediaContent. CourseImage then draws that content into
 * an Android ImageView through loadMediaContent.
 */
package com.m360.mobile.course.ui.image

import android.widget.ImageView
import com.m360.android.media.ui.image.loadMediaContent
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.media.core.entity.MediaContent
import com.m360.mobile.media.ui.MediaContentImage
import com.m360.mobile.util.Id
import com.m360.mobile.util.network.UrlConfig

/**
 * A course's cover, served by the media API under the course's id.
 */
class CourseImageFactory(
    private val urlConfig: UrlConfig,
) {
    /**
     * The URL is mediaApiUrl followed by courses/{raw id}/image, so id c1 gives
     * ...courses/c1/image. The content uses width resizing and no local copy.
     */
    fun getImage(courseId: Id<Course>): CourseImage = CourseImage(
        MediaContent(
            id = courseId,
            remote = MediaContent.Remote("${urlConfig.mediaApiUrl}courses/${courseId.raw}/image", MediaContent.Resizing.Width),
            local = null,
        ),
    )
}

/**
 * Holds only the media content; each showInto call hands it to the shared image-loading extension.
 */
data class CourseImage(override val mediaContent: MediaContent) : MediaContentImage {
    override fun showInto(imageView: ImageView) {
        imageView.loadMediaContent(mediaContent)
    }
}
