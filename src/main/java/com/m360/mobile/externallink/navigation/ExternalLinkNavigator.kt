/*
 * Lets shared code open a link without touching Android.
 */
package com.m360.mobile.externallink.navigation

interface ExternalLinkNavigator {
    /**
     * Opens the link outside the app, in a browser.
     */
    fun navigate(url: String)
}
