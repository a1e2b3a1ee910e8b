/*
 * Receives HomeNavigation requests and performs the move home.
 */
package com.m360.mobile.home.navigation

interface HomeNavigator {
    fun navigate(navigation: HomeNavigation)
}
