/*
 * Two ways to leave a screen: download a url as a file name, or open a path.
 */
package com.m360.mobile.util.navigation

/**
 * Navigation that leaves the screen for the system or another part of the app.
 */
sealed class ExternalNavigation {
    data class Download(val url: String, val fileName: String) : ExternalNavigation()
    data class DeepLink(val path: String) : ExternalNavigation()
}
