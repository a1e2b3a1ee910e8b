/*
 * Member list for one group: it reuses MemberListActivity as it is and only adds an intent builder
 * that carries the group id and name.
 */
package com.m360.android.navigation.groups.members.view

import android.content.Context
import android.content.Intent
import com.m360.android.navigation.user.members.view.MemberListActivity

/**
 * Adds no behaviour of its own beyond MemberListActivity.
 */
class GroupMemberListActivity : MemberListActivity() {
    companion object {
        /**
         * groupName may be null, in which case the title extra holds null.
         */
        fun createIntent(context: Context, groupId: String, groupName: String?): Intent =
            Intent(context, GroupMemberListActivity::class.java).putExtra(EXTRA_ID, groupId).putExtra(EXTRA_TITLE, groupName)
    }
}
