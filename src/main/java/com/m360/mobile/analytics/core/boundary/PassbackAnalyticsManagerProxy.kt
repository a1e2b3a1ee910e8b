/*
 * Analytics manager that fans every event out to firebaseAnalyticsManager and to the passback
 * repository. The passback send runs as a fire-and-forget coroutine in applicationScope. Because
 * the interface's name-and-properties overload delegates to logEvent(event), events logged that
 * way reach both destinations too.
 */
package com.m360.mobile.analytics.core.boundary

import com.m360.mobile.analytics.core.entity.AnalyticsEvent
import com.m360.mobile.util.logFailure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Hands every event to the analytics SDK's manager and also sends it to the platform's passback
 * endpoint, in the application scope so leaving a screen does not cancel the request.
 */
class PassbackAnalyticsManagerProxy(
    private val repository: PassbackAnalyticsRepository,
    private val firebaseAnalyticsManager: AnalyticsManager,
    private val applicationScope: CoroutineScope,
) : AnalyticsManager {

    /**
     * The local manager is called synchronously first, so it gets the event even if launching the
     * send fails.
     */
    override fun logEvent(event: AnalyticsEvent) {
        firebaseAnalyticsManager.logEvent(event)
        // The caller never waits for or sees the result; a failed send only reaches logFailure.
        applicationScope.launch { repository.sendEvent(event).logFailure() }
    }

    /**
     * Delegated so the event shape is whatever firebaseAnalyticsManager builds, not the
     * interface's default.
     */
    override fun createChangeAppEvent(hashApp: String): AnalyticsEvent =
        firebaseAnalyticsManager.createChangeAppEvent(hashApp)
}
