/*
 * Bridges WebView JavaScript to the media viewer, forwarding openMedia calls to an optional
 * launcher that is set after construction.
 */
package com.m360.android.richtext

import android.content.Context
import android.webkit.JavascriptInterface

internal class OpenMediaInterface(private val context: Context) {

    var mediaViewerLauncher: MediaViewerLauncher? = null

    @JavascriptInterface
    fun openMedia(id: String?, url: String?) {
        // When both values are given, the id wins; when both are null or no launcher is set,
        // nothing happens.
        when {
            id != null -> mediaViewerLauncher?.launchMediaViewerById(context, id)
            url != null -> mediaViewerLauncher?.launchMediaViewerByUrl(context, url)
            else -> Unit
        }
    }
}
