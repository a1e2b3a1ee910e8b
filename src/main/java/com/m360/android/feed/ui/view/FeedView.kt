/*
 * Renders a FeedUiModel into a RecyclerView inside a SwipeRefreshLayout, with a placeholder and a
 * Compose banner for the empty and error states. Refresh requests go out through a listener set
 * after construction.
 */
package com.m360.android.feed.ui.view

import androidx.compose.ui.platform.ComposeView
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.m360.android.design.compose.Banner
import com.m360.android.design.compose.BannerStyle
import com.m360.android.design.compose.theme.M360Theme
import com.m360.android.design.list.PlaceholderView
import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.android.feed.R
import com.m360.android.feed.ui.view.adapter.FeedRecyclerAdapter
import com.m360.android.feed.ui.view.adapter.FooterFeedItemUiModel
import com.m360.mobile.feed.ui.model.FeedUiModel

/**
 * Shows a feed in a pull-to-refresh list. A failed load with no rows shows the error in the
 * placeholder (with a retry), a failed refresh over rows shows it in the banner, and an empty feed
 * shows the empty placeholder.
 */
class FeedView(
    private val adapter: FeedRecyclerAdapter,
    private val swipeRefreshLayout: SwipeRefreshLayout,
    private val recyclerView: RecyclerView,
    private val placeholderView: PlaceholderView,
    private val banner: ComposeView,
    @Suppress("unused") private val fragmentManager: FragmentManager,
) {

    /**
     * Null until setListener is called, so pulls or retry taps before then are ignored.
     */
    private var listener: FeedViewListener? = null

    init {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter
        swipeRefreshLayout.setOnRefreshListener { listener?.onRefresh() }
        placeholderView.setOnActionButtonClickListener { listener?.onRefresh() }
    }

    fun setListener(listener: FeedViewListener) {
        this.listener = listener
        adapter.listener = listener
    }

    fun setUiModel(uiModel: FeedUiModel) {
        // The spinner shows only while reloading a non-empty feed. During a first load with no
        // rows, neither the spinner nor the placeholder is shown.
        swipeRefreshLayout.isRefreshing = uiModel.isLoading && uiModel.feed.isNotEmpty()
        // The footer row is added only after real rows, so an empty feed leaves the list empty.
        adapter.items = if (uiModel.feed.isEmpty()) emptyList() else uiModel.feed + FooterFeedItemUiModel
        val error = uiModel.error
        placeholderView.isVisible = !uiModel.isLoading && uiModel.feed.isEmpty()
        // The placeholder is rebound on every call, even when hidden, so it is ready when the feed
        // next turns empty.
        if (error != null) {
            placeholderView.bind(error)
        } else {
            placeholderView.setContent(PlaceholderViewUiModel(R.drawable.ic_feed_empty, R.string.feed_empty_title, R.string.feed_empty_description))
        }
        // Content is replaced on every call, so once the error clears or the rows vanish the
        // banner renders nothing. For example, an error with three rows and no loading shows the
        // banner and hides the placeholder.
        banner.setContent {
            if (error != null && uiModel.feed.isNotEmpty()) {
                M360Theme { Banner(messageText = error.errorDescription, style = BannerStyle.error()) }
            }
        }
    }
}
