/*
 * Logs player navigation as a single event, "player - navigate", told apart only by its action
 * property; onPreviousClick, for example, sends action "previous".
 */
package com.m360.android.player.analytics

import com.m360.mobile.analytics.core.boundary.AnalyticsManager
import javax.inject.Inject

/**
 * How the learner moves through the course in the player.
 */
class PlayerProgressAnalytics @Inject constructor(private val analytics: AnalyticsManager) {

    fun onNextClick() = log("next")

    fun onPreviousClick() = log("previous")

    fun onSummaryClick() = log("summary")

    fun onItemClick() = log("summary item")

    private fun log(action: String) {
        analytics.logEvent("player - navigate", mapOf("action" to action))
    }
}
