/*
 * Routes from a host Activity to the user with the given id.
 */
package com.m360.android.player.reactions.summary

import android.app.Activity

internal interface ReactionSummaryFlowController {
    fun routeToUser(activity: Activity, userId: String)
}
