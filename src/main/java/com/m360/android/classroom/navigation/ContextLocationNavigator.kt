/*
 * Sends a slot location to a browser or to a map app, depending on its text.
 */
package com.m360.android.classroom.navigation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.m360.mobile.classroom.navigation.LocationNavigator

/**
 * Opens a web link in the browser and any other location as a map search.
 */
class ContextLocationNavigator(private val context: Context) : LocationNavigator {

    override fun navigate(location: String) {
        // Any text starting with http, https included, is parsed as a link. The check is
        // case-sensitive, and all other text becomes a map query: 10 Main St gives
        // geo:0,0?q=10%20Main%20St.
        val uri = if (location.startsWith("http")) Uri.parse(location) else Uri.parse("geo:0,0?q=" + Uri.encode(location))
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            // No map or browser installed: the location stays as text on screen.
        }
    }
}
