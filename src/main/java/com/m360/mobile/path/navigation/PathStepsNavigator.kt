/*
 * Handles PathStepsNavigation targets, separately from PathNavigator's path targets.
 */
package com.m360.mobile.path.navigation

interface PathStepsNavigator {
    fun navigate(navigation: PathStepsNavigation)
}
