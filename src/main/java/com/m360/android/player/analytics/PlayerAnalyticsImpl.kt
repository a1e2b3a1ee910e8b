/*
 * Turns course player callbacks into named events, each with a map of properties, and sends them
 * to AnalyticsManager. Each method builds its map from the entities passed in; the sheet download
 * event carries no properties.
 */
package com.m360.android.player.analytics

import android.app.Application
import com.m360.mobile.analytics.core.boundary.AnalyticsManager
import com.m360.mobile.attempt.core.entity.Attempt
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.player.courseplayer.core.boundary.PlayerAnalytics
import com.m360.mobile.util.Id
import javax.inject.Inject

/**
 * The course player's events, logged through the analytics manager.
 */
class PlayerAnalyticsImpl @Inject constructor(
    private val application: Application,
    private val analytics: AnalyticsManager,
) : PlayerAnalytics {

    /**
     * The programSession id is filled only when the attempt context is AttemptContext.Program;
     * otherwise null is sent. The activity type is the element type's enum name in lowercase. The
     * offline flag comes from the attempt.
     */
    override fun onPlayActivity(attempt: Attempt, courseElement: CourseElement) {
        analytics.logEvent(
            "player - play activity",
            mapOf(
                "course id" to attempt.context.courseId.raw,
                "programSession id" to (attempt.context as? AttemptContext.Program)?.programSessionId?.raw,
                "activity id" to courseElement.id.raw,
                "activity type" to courseElement.type.name.lowercase(),
                "offline" to attempt.isOffline,
            ),
        )
    }

    /**
     * Media ids are sent as their raw value, with the extension exactly as the caller passed it.
     */
    override fun onMediaDownload(mediaId: Id<Media>, fileExtension: String) {
        analytics.logEvent("player - download media", mapOf("media id" to mediaId.raw, "extension" to fileExtension))
    }

    override fun onSheetDownload() {
        analytics.logEvent("player - download sheet")
    }
}
