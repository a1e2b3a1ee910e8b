/*
 * Moves between the path screen and a plugin page, in both directions, keyed by path id.
 */
package com.m360.mobile.externalplugin.navigation

interface ExternalPluginNavigator {
    fun navigateToExternalPlugin(pathId: String, url: String)

    /**
     * isEnrollmentRequested tells the path screen that the plugin page sent an enrollment request.
     */
    fun navigateBackToPath(pathId: String, isEnrollmentRequested: Boolean)
}
