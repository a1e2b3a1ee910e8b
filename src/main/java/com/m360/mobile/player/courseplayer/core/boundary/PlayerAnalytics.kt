/*
 * Declares the analytics events the course player can emit: an element played in an attempt, a
 * media download with its file extension, and a sheet download.
 */
package com.m360.mobile.player.courseplayer.core.boundary

import com.m360.mobile.attempt.core.entity.Attempt
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.util.Id

/**
 * Events of the course player.
 */
interface PlayerAnalytics {
    fun onPlayActivity(attempt: Attempt, courseElement: CourseElement)
    fun onMediaDownload(mediaId: Id<Media>, fileExtension: String)
    fun onSheetDownload()
}
