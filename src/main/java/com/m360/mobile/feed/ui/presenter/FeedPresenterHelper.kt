/*
 * Keeps one feed's state in a StateFlow that the screen observes, and replaces the whole
 * FeedUiModel on each change through update. start stores the request that every later load
 * reuses, so onRefresh reloads the same feed, and each load cancels the one before it. Like
 * toggles and comment counts rewrite only the matching course row, leaving other rows and the
 * loading flag as they were.
 */
package com.m360.mobile.feed.ui.presenter

import com.m360.mobile.design.ErrorUiModelMapper
import com.m360.mobile.feed.core.interactor.LikeFeedItemInteractor
import com.m360.mobile.feed.core.interactor.LoadFeedInteractor
import com.m360.mobile.feed.navigation.FeedNavigation
import com.m360.mobile.feed.ui.FeedPresenter
import com.m360.mobile.feed.ui.model.CourseFeedItemUiModel
import com.m360.mobile.feed.ui.model.FeedUiModel
import com.m360.mobile.util.ui.Strings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The feed logic the main, group and user feeds share: loading one feed, refreshing it, liking its
 * items and updating their comment counts. A like shows at once and is undone when the server
 * refuses it.
 */
class FeedPresenterHelper(
    private val scope: CoroutineScope,
    private val loadFeed: LoadFeedInteractor,
    private val likeFeedItem: LikeFeedItemInteractor,
    private val mapper: FeedUiModelMapper,
    private val errorMapper: ErrorUiModelMapper,
) : FeedPresenter {

    private val _uiModel = MutableStateFlow(FeedUiModel())
    val uiModel: StateFlow<FeedUiModel> = _uiModel

    private val _navigation = MutableSharedFlow<FeedNavigation>(extraBufferCapacity = 1)
    val navigation: SharedFlow<FeedNavigation> = _navigation

    /**
     * Holds a default Request until start runs, so an onRefresh before start loads with that
     * default.
     */
    private var request = LoadFeedInteractor.Request()
    private var loadJob: Job? = null

    fun start(request: LoadFeedInteractor.Request) {
        this.request = request
        load()
    }

    override fun onRefresh() = load()

    override fun onLikeToggled(itemId: String, isLiked: Boolean) {
        // This step is optimistic. With likeCount 4, liking shows 5 at once. If the request fails,
        // the reverse update restores 4 and the previous isLiked.
        updateLike(itemId, isLiked, countChange = if (isLiked) 1 else -1)
        scope.launch {
            // On success the server's count replaces the local guess and keeps the isLiked already
            // shown.
            when (val response = likeFeedItem.execute(itemId, isLiked)) {
                is LikeFeedItemInteractor.Response.Success -> updateItem(itemId) { item ->
                    item.copy(likeToggleData = item.likeToggleData?.copy(likeCount = response.likeCount))
                }
                is LikeFeedItemInteractor.Response.Failure -> updateLike(itemId, !isLiked, countChange = if (isLiked) -1 else 1)
            }
        }
    }

    /**
     * A count of 0 or less clears the text so the row hides it, the same rule the mapper uses.
     */
    fun onCommentCountUpdate(itemId: String, commentCount: Int) = updateItem(itemId) { item ->
        item.copy(commentsCount = commentCount.takeIf { it > 0 }?.let { Strings["feed_comment_count", it] })
    }

    private fun load() {
        // Cancelling first keeps a slower earlier response from overwriting a newer one.
        loadJob?.cancel()
        _uiModel.update { it.copy(isLoading = true) }
        loadJob = scope.launch {
            // Success replaces the whole model and clears any old error. Failure keeps the current
            // rows and only sets the error.
            when (val response = loadFeed.load(request)) {
                is LoadFeedInteractor.Response.Success -> _uiModel.value = FeedUiModel(
                    feed = mapper.map(response),
                    isLoading = false,
                    error = null,
                    userImage = mapper.mapUserImage(response),
                )
                is LoadFeedInteractor.Response.Failure -> _uiModel.update {
                    it.copy(isLoading = false, error = errorMapper.mapError(response.error))
                }
            }
        }
    }

    private fun updateLike(itemId: String, isLiked: Boolean, countChange: Int) = updateItem(itemId) { item ->
        item.copy(likeToggleData = item.likeToggleData?.let { it.copy(isLiked = isLiked, likeCount = it.likeCount + countChange) })
    }

    /**
     * Only CourseFeedItemUiModel rows can change. An unknown id, or a row of another type, leaves
     * the feed equal to before.
     */
    private fun updateItem(itemId: String, change: (CourseFeedItemUiModel) -> CourseFeedItemUiModel) = _uiModel.update { uiModel ->
        uiModel.copy(feed = uiModel.feed.map { if (it is CourseFeedItemUiModel && it.id == itemId) change(it) else it })
    }
}
