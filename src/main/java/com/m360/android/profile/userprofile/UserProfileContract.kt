/*
 * Pairs the view and presenter of another user's profile screen. The presenter, which is also a
 * FeedPresenter, is started with a user id and drives the view through its loading, profile, error
 * and blocked states.
 */
package com.m360.android.profile.userprofile

import com.m360.mobile.feed.ui.FeedPresenter
import com.m360.mobile.profile.ui.UserHeaderUiModel
import com.m360.mobile.util.error.M360Error

interface UserProfileContract {

    interface View {
        fun showLoading()

        /**
         * canBlock is false for the user's own profile and for a user already blocked.
         */
        fun showProfile(header: UserHeaderUiModel, canBlock: Boolean)
        fun showError(error: M360Error)

        /**
         * The user is blocked: the screen closes, and the feed no longer shows their items.
         */
        fun onUserBlocked()
    }

    interface Presenter : FeedPresenter {
        fun start(userId: String)
        fun onBlockClicked()
        fun onLinkClicked(url: String)
    }
}
