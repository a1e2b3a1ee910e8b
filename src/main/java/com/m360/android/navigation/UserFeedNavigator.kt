/*
 * A contract for opening the feed of the user with the given id.
 */
package com.m360.android.navigation

interface UserFeedNavigator {
    fun navigateToUserFeed(userId: String)
}
