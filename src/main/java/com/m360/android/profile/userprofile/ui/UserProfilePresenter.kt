/*
 * Loads another user's profile for the view and handles blocking that user. start stores the user
 * id that both load and onBlockClicked read, and onRefresh repeats the same load. Both coroutines
 * run in the injected uiScope and report back to the view with the profile, an error or the
 * blocked signal.
 */
package com.m360.android.profile.userprofile.ui

import com.m360.android.feed.ui.FeedFlowController
import com.m360.android.profile.userprofile.UserProfileContract
import com.m360.android.profile.userprofile.core.interactor.LoadDetailedUserInteractor
import com.m360.mobile.analytics.core.boundary.AnalyticsManager
import com.m360.mobile.feed.core.interactor.BlockedIdsInteractor
import com.m360.mobile.profile.ui.UserHeaderUiModelMapper
import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Another user's profile: their header, their links (opened outside the app), and blocking them.
 * The profile lists no feed items, so a like never reaches it; a refresh reloads the user.
 */
class UserProfilePresenter @Inject constructor(
    private val view: UserProfileContract.View,
    private val uiScope: CoroutineScope,
    private val detailedUserLoader: LoadDetailedUserInteractor,
    private val userHeaderUiModelMapper: UserHeaderUiModelMapper,
    private val analytics: AnalyticsManager,
    private val flowController: FeedFlowController,
    private val blockedIdsInteractor: BlockedIdsInteractor,
) : UserProfileContract.Presenter {

    private var userId: String = ""

    override fun start(userId: String) {
        this.userId = userId
        load()
    }

    override fun onRefresh() = load()

    override fun onLikeToggled(itemId: String, isLiked: Boolean) = Unit

    override fun onBlockClicked() {
        uiScope.launch {
            // The analytics event and onUserBlocked happen only on success. A failure shows the
            // error and leaves the screen open.
            when (val response = blockedIdsInteractor.execute(BlockedIdsInteractor.Request.Block(userId))) {
                BlockedIdsInteractor.Response.Success -> {
                    analytics.logEvent(EVENT_USER_BLOCKED)
                    view.onUserBlocked()
                }
                is BlockedIdsInteractor.Response.Failure -> view.showError(response.error)
            }
        }
    }

    override fun onLinkClicked(url: String) = flowController.routeToExternalWebsite(url)

    private fun load() {
        // Loading is shown synchronously, before the coroutine starts, so the view leaves its
        // previous state at once.
        view.showLoading()
        uiScope.launch {
            // canBlock is true only when the user is neither the logged-in one nor already
            // blocked. For example, isCurrentUser false and isBlocked false gives true, while
            // either flag true gives false. The header is mapped with fresh set to false.
            when (val response = detailedUserLoader.execute(userId)) {
                is LoadDetailedUserInteractor.Response.Success -> view.showProfile(
                    userHeaderUiModelMapper.map(response.user, fresh = false),
                    canBlock = !response.isCurrentUser && !response.isBlocked,
                )
                is LoadDetailedUserInteractor.Response.Failure -> view.showError(response.error)
            }
        }
    }

    private companion object {
        const val EVENT_USER_BLOCKED = "user_blocked"
    }
}
