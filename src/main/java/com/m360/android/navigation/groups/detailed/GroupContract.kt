/*
 * Contract between the group page's view and its presenter: the presenter loads data and answers
 * through View callbacks, and it is also a FeedPresenter so feed interactions reach the same
 * object.
 */
package com.m360.android.navigation.groups.detailed

import com.m360.android.navigation.groups.detailed.presenter.GroupUiModel
import com.m360.mobile.feed.ui.FeedPresenter
import com.m360.mobile.feed.ui.model.FeedUiModel

interface GroupContract {

    interface View {
        fun showLoading()
        fun showGroup(uiModel: GroupUiModel)
        fun showFeed(uiModel: FeedUiModel)
        fun showError(error: Throwable)
        /**
         * Receives the raw id and the name, which are needed to open the members list.
         */
        fun showMembers(groupId: String, groupName: String)
    }

    /**
     * Extends FeedPresenter so the feed listener can talk to this same presenter.
     */
    interface Presenter : FeedPresenter {
        fun start(groupId: String)
        /**
         * Called when the close control of the welcome message is tapped.
         */
        fun onWelcomeMessageClosed()
        fun onMembersClicked()
    }
}
