/*
 * Sends the user from a search result to its target, given the activity to start from and the raw
 * id of that result.
 */
package com.m360.android.search.ui

import android.app.Activity

/**
 * Where the search screen's results lead: a program, a path, a group or a user.
 */
interface SearchFlowController {
    fun routeToProgram(activity: Activity, programId: String)
    fun routeToPath(activity: Activity, pathId: String)
    fun routeToGroup(activity: Activity, groupId: String)
    fun routeToUser(activity: Activity, userId: String)
}
