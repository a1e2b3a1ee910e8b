/*
 * Controls the lifetime of the local server through a start and a stop call.
 */
package com.m360.android.scorm.core.boundary

/** A local server that serves the offline SCORM packages to the player's WebView. */
interface ScormServer {
    fun start()

    fun stop()
}
