/*
 * Sends feature-usage events to the injected AnalyticsManager. Each method logs one fixed event
 * name and turns any enum target into its analytics string through toAmplitudeJsonString, so
 * callers pass enums rather than raw strings.
 */
package com.m360.android.core.amplitude

import android.content.Context
import com.m360.android.core.amplitude.model.ChangeAppHashApp
import com.m360.android.core.amplitude.model.DeepLinkTarget
import com.m360.android.core.amplitude.model.PushTarget
import com.m360.android.util.extensions.isLandscape
import com.m360.android.util.extensions.isTablet
import com.m360.mobile.analytics.core.boundary.AnalyticsManager
import javax.inject.Inject

class FeatureAnalytics @Inject constructor(
    private val context: Context,
    private val analytics: AnalyticsManager,
) {

    /**
     * Orientation and tablet flags are read from the context when the event fires, so they reflect
     * the current screen state.
     */
    fun onChangeApp(hashApp: ChangeAppHashApp) {
        analytics.logEvent(
            eventName = "ChangeApp",
            eventProperties = mapOf(
                "hashApp" to hashApp.toAmplitudeJsonString(),
                "isLandscape" to context.isLandscape(),
                "isTablet" to context.isTablet()
            )
        )
    }

    /**
     * Deep link and push events use the same property key, target, and differ only by event name.
     */
    fun onDeepLinkResolved(target: DeepLinkTarget) {
        analytics.logEvent(
            eventName = "Feature - From Deep Link",
            eventProperties = mapOf(
                "target" to target.toAmplitudeJsonString()
            )
        )
    }

    fun onPushOpened(target: PushTarget) {
        analytics.logEvent(
            eventName = "Feature - From Push Notif",
            eventProperties = mapOf(
                "target" to target.toAmplitudeJsonString()
            )
        )
    }

    /**
     * The drawer event is logged without any properties.
     */
    fun onOpenDrawer() {
        analytics.logEvent(
            eventName = "mobile - select group"
        )
    }
}
