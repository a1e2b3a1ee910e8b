/*
 * A single-method contract for opening the groups screen.
 */
package com.m360.android.navigation

interface GroupsNavigator {
    fun navigateToGroups()
}
