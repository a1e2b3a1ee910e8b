/*
 * Implements UserFeedNavigator by opening UserFeedActivity for the given user id from the held
 * context.
 */
package com.m360.android.flowcontroller

import android.content.Context
import com.m360.android.navigation.UserFeedNavigator
import com.m360.android.navigation.feed.user.view.UserFeedActivity

class ContextUserFeedNavigator(private val context: Context) : UserFeedNavigator {
    override fun navigateToUserFeed(userId: String) {
        context.startActivity(UserFeedActivity.createIntent(context, userId))
    }
}
