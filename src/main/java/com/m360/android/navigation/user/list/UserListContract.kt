/*
 * Pairs the user list screen's view, which shows rows or an error, with a presenter started from a
 * list of user ids.
 */
package com.m360.android.navigation.user.list

import com.m360.android.navigation.user.UserRowUiModel

interface UserListContract {

    interface View {
        fun showUsers(users: List<UserRowUiModel>)
        fun showError()
    }

    interface Presenter {
        fun start(userIds: List<String>)
    }
}
