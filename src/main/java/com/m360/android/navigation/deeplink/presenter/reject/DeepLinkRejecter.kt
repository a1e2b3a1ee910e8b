/*
 * Decides, before any resolution, whether a link should leave the app for the browser.
 */
package com.m360.android.navigation.deeplink.presenter.reject

import java.net.URI
import javax.inject.Inject
import javax.inject.Named

/**
 * Web links are the app's only when their host is one of the deep-link domains (or a sub-domain of
 * one); any other web link is left to the browser. Links with the app's own scheme are always kept.
 */
class DeepLinkRejecter @Inject constructor(
    @Named("deep_link_domains") private val domains: List<String>,
) {

    fun isRejected(uri: URI): Boolean {
        if (uri.scheme != "http" && uri.scheme != "https") return false
        val host = uri.host ?: return true
        // A web link with no host is rejected too; the leading dot keeps host "xm" from matching
        // domain "m", while "a.m" matches.
        return domains.none { domain -> host == domain || host.endsWith(".$domain") }
    }
}
