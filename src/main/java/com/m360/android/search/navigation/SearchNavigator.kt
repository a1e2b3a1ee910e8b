/*
 * Lets callers open search without knowing how the screen is shown; FragmentSearchNavigator
 * implements it.
 */
package com.m360.android.search.navigation

/**
 * Opens the search screen. The shared element, a view with a transition name, moves into the
 * search field when there is one.
 */
interface SearchNavigator {
    fun navigateToSearch(sharedElement: Any?)
}
