/*
 * A single-method contract for opening the settings screen.
 */
package com.m360.android.navigation

interface SettingsNavigator {
    fun navigateToSettings()
}
