/*
 * Turns a LinkedIn share request into an Android view intent. A share URL opens directly, while
 * the app-download case opens the LinkedIn Play Store page. Each branch records the share in
 * analytics before it starts the activity.
 */
package com.m360.android.certificate.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.m360.mobile.certificate.navigation.LinkedInShareNavigation
import com.m360.mobile.certificate.navigation.LinkedInShareNavigator
import com.m360.mobile.certificate.ui.CertificateAnalytics

class AndroidLinkedInShareNavigator(
    private val context: Context,
    private val analytics: CertificateAnalytics,
) : LinkedInShareNavigator {

    /**
     * Each handled subtype forwards its user and path ids so they reach the analytics event.
     */
    override fun navigate(shareNavigation: LinkedInShareNavigation) {
        when (shareNavigation) {
            is LinkedInShareNavigation.Url -> handleLinkedInLink(shareNavigation.url, shareNavigation.userId, shareNavigation.pathId)
            is LinkedInShareNavigation.AppDownload -> handleLinkedInAppDownload(shareNavigation.userId, shareNavigation.pathId)
        }
    }

    private fun handleLinkedInAppDownload(userId: String, pathId: String) {
        // hasLinkedIn is false on this path because the store page opens instead of the
        // LinkedIn app.
        analytics.onLinkedInShare(hasLinkedIn = false, userId = userId, pathId = pathId)
        openLink("https://play.google.com/store/apps/details?id=com.linkedin.android")
    }

    /**
     * Analytics is recorded before the link opens, so the event is logged even if startActivity
     * throws.
     */
    private fun handleLinkedInLink(url: String, userId: String, pathId: String) {
        analytics.onLinkedInShare(hasLinkedIn = true, userId = userId, pathId = pathId)
        openLink(url)
    }

    /**
     * ACTION_VIEW leaves it to the system to choose which app handles the parsed URI.
     */
    private fun openLink(url: String) {
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        context.startActivity(intent)
    }

}
