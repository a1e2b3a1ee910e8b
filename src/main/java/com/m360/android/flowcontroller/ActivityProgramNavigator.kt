/*
 * Maps ProgramNavigation commands to screens; its only case, NavigateToSession, opens
 * ProgramActivity for the given session id from the held context.
 */
package com.m360.android.flowcontroller

import android.content.Context
import com.m360.android.navigation.program.main.view.ProgramActivity
import com.m360.mobile.program.navigation.ProgramNavigation
import com.m360.mobile.program.navigation.ProgramNavigator

internal class ActivityProgramNavigator(
    private val context: Context
) : ProgramNavigator {
    override fun navigate(programNavigation: ProgramNavigation) {
        when (programNavigation) {
            is ProgramNavigation.NavigateToSession -> navigateToSession(programNavigation.sessionId)
        }
    }

    /**
     * The session id is passed unchanged as the id argument of ProgramActivity's intent.
     */
    private fun navigateToSession(sessionId: String) {
        context.startActivity(ProgramActivity.createIntent(context, sessionId))
    }
}
