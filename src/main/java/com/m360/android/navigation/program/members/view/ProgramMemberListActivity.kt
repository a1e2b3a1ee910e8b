/*
 * Reuses the shared member list screen for a program session. createIntent passes the session id
 * as the list's id and the program name, which may be null, as its title.
 */
package com.m360.android.navigation.program.members.view

import android.content.Context
import android.content.Intent
import com.m360.android.navigation.user.members.view.MemberListActivity

class ProgramMemberListActivity : MemberListActivity() {
    companion object {
        fun createIntent(context: Context, sessionId: String, programName: String?): Intent =
            Intent(context, ProgramMemberListActivity::class.java).putExtra(EXTRA_ID, sessionId).putExtra(EXTRA_TITLE, programName)
    }
}
