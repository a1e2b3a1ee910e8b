/*
 * Thin presenter for the home feed over FeedPresenterHelper. Every FeedPresenter call goes
 * straight to the helper through Kotlin's `by`, and the screen reads the helper's UI and
 * navigation flows. start issues the load request; the other methods forward later events to the
 * same helper.
 */
package com.m360.android.navigation.feed.main.presenter

import com.m360.mobile.feed.core.interactor.LoadFeedInteractor
import com.m360.mobile.feed.navigation.FeedNavigation
import com.m360.mobile.feed.ui.FeedPresenter
import com.m360.mobile.feed.ui.model.FeedUiModel
import com.m360.mobile.feed.ui.presenter.FeedPresenterHelper
import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.util.Id
import kotlinx.coroutines.flow.Flow

/**
 * The home feed: the company's feed, or one group's when the home is in group mode. A post just
 * published reloads it.
 */
class MainFeedPresenter(
    private val helper: FeedPresenterHelper,
) : FeedPresenter by helper {

    /**
     * This is the helper's own flow, exposed so the view can collect it without touching the
     * helper.
     */
    val uiModel: Flow<FeedUiModel> = helper.uiModel
    /**
     * Navigation events come from the helper and are meant to be collected by the screen.
     */
    val navigation: Flow<FeedNavigation> = helper.navigation

    /**
     * A null groupId builds a request with no group set.
     */
    fun start(groupId: Id<Group>?) = helper.start(LoadFeedInteractor.Request(groupId = groupId))

    /**
     * The id of the new post is not used; the whole feed is refreshed instead.
     */
    @Suppress("UNUSED_PARAMETER")
    fun onPostPublished(postId: String) = helper.onRefresh()

    /**
     * Passes one item's new comment count to the helper.
     */
    fun onFeedItemCommentCountUpdate(feedItemId: String, commentCount: Int) =
        helper.onCommentCountUpdate(feedItemId, commentCount)
}
