/*
 * An AnalyticsManager that logs each event's name and properties.
 */
package com.m360.android.analytics.core

import com.m360.mobile.analytics.core.boundary.AnalyticsManager
import com.m360.mobile.analytics.core.entity.AnalyticsEvent
import com.m360.mobile.util.log.log

/**
 * The product analytics channel. The Amplitude SDK is not part of this build, so each event is
 * written to the log instead of being sent.
 */
class AmplitudeManager : AnalyticsManager {

    override fun logEvent(event: AnalyticsEvent) {
        // The message is a lambda; it prints the properties with their toString, for example a map
        // as {key=value}.
        log { "${event.name} ${event.properties}" }
    }
}
