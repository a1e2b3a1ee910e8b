/*
 * Sends two events for the rating prompt: one when it is shown, one when it is answered. The
 * answer event records whether the prompt was accepted.
 */
package com.m360.android.player.analytics

import com.m360.mobile.analytics.core.boundary.AnalyticsManager
import javax.inject.Inject

/**
 * Events of the app-rating prompt shown at the end of a course.
 */
class RatingAnalytics @Inject constructor(private val analytics: AnalyticsManager) {

    fun onRatingPromptShown() {
        analytics.logEvent("rating prompt - shown")
    }

    fun onRatingPromptAnswered(accepted: Boolean) {
        analytics.logEvent("rating prompt - answered", mapOf("accepted" to accepted))
    }
}
