/*
 * The member list screen's view shows role-labelled rows or an error; its presenter starts from
 * one group or session id.
 */
package com.m360.android.navigation.user.members

import com.m360.android.navigation.user.UserRowUiModel

interface MemberListContract {

    interface View {
        fun showMembers(members: List<UserRowUiModel>)
        fun showError()
    }

    interface Presenter {
        /**
         * The id is the group's or the program session's, whichever the screen lists.
         */
        fun start(id: String)
    }
}
