/*
 * Boundary for logging analytics events, with defaults that build an AnalyticsEvent from a name
 * and properties and that create the "ChangeApp" event.
 */
package com.m360.mobile.analytics.core.boundary

import com.m360.mobile.analytics.core.entity.AnalyticsEvent

interface AnalyticsManager {

    fun logEvent(event: AnalyticsEvent)

    /**
     * Implementations only need the single-event logEvent, because this overload wraps its
     * arguments and delegates to it.
     */
    fun logEvent(eventName: String, eventProperties: Map<String, Any?> = emptyMap()) {
        logEvent(AnalyticsEvent(eventName, eventProperties))
    }

    /**
     * The event sent when the user opens one of the app's parts, such as "login".
     */
    fun createChangeAppEvent(hashApp: String): AnalyticsEvent =
        AnalyticsEvent(name = "ChangeApp", properties = mapOf("hashApp" to hashApp))
}
