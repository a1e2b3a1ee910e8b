/*
 * Turns certificate UI actions into analytics events sent through the injected AnalyticsManager,
 * using fixed event names and properties kept as private file-level constants.
 */
package com.m360.mobile.certificate.ui

import com.m360.mobile.analytics.core.boundary.AnalyticsManager

class CertificateAnalytics(
    private val analytics: AnalyticsManager,
) {
    fun onCertificateDownload() {
        analytics.logEvent(CERTIFICATE_DOWNLOAD, CERTIFICATE_DOWNLOAD_PROPS)
    }

    /**
     * Logs one of two events depending on whether LinkedIn is available; both events carry the
     * same userId and pathId properties.
     */
    fun onLinkedInShare(hasLinkedIn: Boolean, userId: String, pathId: String) {
        if (hasLinkedIn) {
            analytics.logEvent(SHARE_LINKEDIN_WITH_SHARE_INTENT, mapOf("userId" to userId, "pathId" to pathId))
        } else {
            analytics.logEvent(SHARE_LINKEDIN_NO_LINKEDIN_INSTALLED, mapOf("userId" to userId, "pathId" to pathId))
        }
    }
}

private const val CERTIFICATE_DOWNLOAD = "certificate - download certificate"
private val CERTIFICATE_DOWNLOAD_PROPS = mapOf("Source" to "profile_stats")
private const val SHARE_LINKEDIN_WITH_SHARE_INTENT  = "path - click share on linkedin"
private const val SHARE_LINKEDIN_NO_LINKEDIN_INSTALLED  = "path - share but no linkedin installed"
