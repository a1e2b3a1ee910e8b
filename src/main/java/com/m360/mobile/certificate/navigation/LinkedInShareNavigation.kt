/*
 * LinkedIn share targets: a share URL, or an app download, each carrying user and path ids.
 */
package com.m360.mobile.certificate.navigation

sealed class LinkedInShareNavigation {
    data class Url(val url: String, val userId: String, val pathId: String) : LinkedInShareNavigation()
    data class AppDownload(val userId: String, val pathId: String) : LinkedInShareNavigation()
}
