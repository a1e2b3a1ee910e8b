/*
 * Contract for the user's group list: the presenter loads data and answers through showGroups or
 * showError, and stop cancels the work.
 */
package com.m360.android.navigation.groups.mygroups

import com.m360.android.navigation.groups.mygroups.presenter.MyGroupUiModel

interface MyGroupsContract {

    interface View {
        fun showGroups(groups: List<MyGroupUiModel>)
        fun showError()
    }

    interface Presenter {
        fun start()
        fun stop()
    }
}
