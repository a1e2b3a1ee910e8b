/*
 * Turns player actions into named analytics events with attribute maps and sends each one to the
 * injected AnalyticsManager.
 */
package com.m360.mobile.player.analytics

import com.m360.mobile.analytics.core.boundary.AnalyticsManager

class PlayerAnalytics(
    private val analytics: AnalyticsManager
) {
    /**
     * programId may be null; the key is still put in the map, with a null value.
     */
    fun onPlayTraining(courseId: String, programId: String?) {
        analytics.logEvent(
            "Play training",
            mapOf(
                "course id" to courseId,
                "programSession id" to programId
            )
        )
    }

    fun onSwitchLanguage(language: String) {
        analytics.logEvent("globalization - switch language in player", mapOf("lang" to language))
    }
}
