/*
 * Receives a PathNavigation target and performs the move it describes.
 */
package com.m360.mobile.path.navigation

interface PathNavigator {
    fun navigate(pathNavigation: PathNavigation)
}
