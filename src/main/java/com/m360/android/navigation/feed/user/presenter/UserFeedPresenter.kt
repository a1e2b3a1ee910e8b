/*
 * Thin presenter for one user's shared items. FeedPresenter calls go straight to the helper via
 * `by`, and start turns the raw user id into the helper's load request.
 */
package com.m360.android.navigation.feed.user.presenter

import com.m360.mobile.feed.core.interactor.LoadFeedInteractor
import com.m360.mobile.feed.ui.FeedPresenter
import com.m360.mobile.feed.ui.model.FeedUiModel
import com.m360.mobile.feed.ui.presenter.FeedPresenterHelper
import com.m360.mobile.util.toId
import kotlinx.coroutines.flow.Flow

/**
 * The items one user shared.
 */
class UserFeedPresenter(
    private val helper: FeedPresenterHelper,
) : FeedPresenter by helper {

    /**
     * This is the helper's UI flow, which the activity collects.
     */
    val uiModel: Flow<FeedUiModel> = helper.uiModel

    /**
     * The string is wrapped with toId, and an empty string is wrapped the same way.
     */
    fun start(userId: String) = helper.start(LoadFeedInteractor.Request(userId = userId.toId()))

    /**
     * Forwards one item's updated comment count to the helper.
     */
    fun onFeedItemCommentCountUpdate(feedItemId: String, commentCount: Int) =
        helper.onCommentCountUpdate(feedItemId, commentCount)
}
