/*
 * Lets login screens hand off to the main screen from the current Activity.
 */
package com.m360.android.login.ui

import android.app.Activity

interface LoginFlowController {

    fun routeToMain(activity: Activity)
}
