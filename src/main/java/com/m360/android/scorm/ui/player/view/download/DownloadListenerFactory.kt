/*
 * Builds the WebView download listener for the player. It returns null when offline, and otherwise
 * a listener that hands each download URL to another app. The listener first asks for an app that
 * matches both the URI and the server's MIME type, and if none exists it retries with the URI
 * alone.
 */
package com.m360.android.scorm.ui.player.view.download

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.DownloadListener

/**
 * What the player does with a file a package offers to download: online, the file opens in the
 * app that handles it; offline there is nothing to fetch it from, so nothing happens.
 */
class DownloadListenerFactory(
    private val isOffline: Boolean,
) {
    fun create(context: Context): DownloadListener? =
        if (isOffline) null
        else DownloadListener { url, _, _, mimeType, _ ->
            val intent = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), mimeType)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Both intents carry FLAG_ACTIVITY_NEW_TASK because starting an activity from a
            // context that is not an activity requires it.
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                try {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                } catch (ignored: ActivityNotFoundException) {
                    // No installed app can open this file, so nothing happens.
                }
            }
        }
}
