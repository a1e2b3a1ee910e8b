/*
 * Opens a given URL by firing an ACTION_VIEW intent from the held context.
 */
package com.m360.android.externallink.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.m360.mobile.externallink.navigation.ExternalLinkNavigator

/**
 * Opens the link in the browser. No new-task flag is added, so an Activity context is expected.
 */
class ContextExternalLinkNavigator(private val context: Context) : ExternalLinkNavigator {
    override fun navigate(url: String) {
        // Uri.parse does not validate the URL. When no app handles the intent, startActivity
        // throws ActivityNotFoundException, which this method does not catch.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
