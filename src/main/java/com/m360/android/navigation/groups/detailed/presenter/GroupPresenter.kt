/*
 * Drives a group's page. start shows loading, then loads the group for the header and, without
 * waiting for it, begins collecting and loading the group's feed. The feed comes from a
 * FeedPresenterHelper obtained from Koin with the same UI scope. The loaded group is cached in a
 * field, and the welcome message and members actions do nothing until that load has succeeded.
 * Refresh and like events are forwarded to the feed helper.
 */
package com.m360.android.navigation.groups.detailed.presenter

import com.m360.android.core.group.core.interactor.HideGroupMessageInteractor
import com.m360.android.core.group.core.interactor.LoadGroupInteractor
import com.m360.android.feed.ui.FeedFlowController
import com.m360.android.navigation.groups.detailed.GroupContract
import com.m360.mobile.feed.core.interactor.LoadFeedInteractor
import com.m360.mobile.feed.ui.presenter.FeedPresenterHelper
import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.util.toId
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

/**
 * A group's page: its header with the welcome message, then the group's feed (loaded by the shared
 * feed helper from Koin).
 */
class GroupPresenter @Inject constructor(
    private val view: GroupContract.View,
    private val uiScope: CoroutineScope,
    private val uiModelMapper: GroupUiModelMapper,
    private val groupLoader: LoadGroupInteractor,
    private val groupMessageHider: HideGroupMessageInteractor,
    private val flowController: FeedFlowController,
) : GroupContract.Presenter, KoinComponent {

    /**
     * Fetched from Koin only on first use, with uiScope as its parameter, so the helper's work
     * shares this presenter's scope.
     */
    private val feedHelper: FeedPresenterHelper by lazy { get { parametersOf(uiScope) } }
    /**
     * Null until the group load succeeds, and it stays null after a failure.
     */
    private var group: Group? = null

    override fun start(groupId: String) {
        view.showLoading()
        // Launched without waiting, so the feed steps below run while the group is still loading.
        uiScope.launch {
            when (val response = groupLoader.execute(groupId)) {
                is LoadGroupInteractor.Response.Success -> {
                    // Cached before it is shown so that the close and members actions can use it.
                    group = response.group
                    view.showGroup(uiModelMapper.map(response.group, response.isWelcomeMessageVisible))
                }
                is LoadGroupInteractor.Response.Failure -> view.showError(response.error)
            }
        }
        // Each feed model the helper emits is passed to the view for as long as uiScope lives.
        uiScope.launch { feedHelper.uiModel.collect(view::showFeed) }
        // The string id is converted with toId into a request for this group's feed.
        feedHelper.start(LoadFeedInteractor.Request(groupId = groupId.toId()))
    }

    /**
     * A pull-to-refresh reloads the feed through the helper.
     */
    override fun onRefresh() = feedHelper.onRefresh()

    /**
     * Like changes are handled entirely by the feed helper.
     */
    override fun onLikeToggled(itemId: String, isLiked: Boolean) = feedHelper.onLikeToggled(itemId, isLiked)

    override fun onWelcomeMessageClosed() {
        // Ignored until the group has loaded.
        val group = group ?: return
        uiScope.launch {
            // The header is redrawn without the message once this hide call returns.
            groupMessageHider.execute(group.id.raw)
            // Rebuilds the header from the cached group instead of loading it again.
            view.showGroup(uiModelMapper.map(group, isWelcomeMessageVisible = false))
        }
    }

    override fun onMembersClicked() {
        // Ignored until the group has loaded.
        val group = group ?: return
        view.showMembers(group.id.raw, group.name)
    }
}
