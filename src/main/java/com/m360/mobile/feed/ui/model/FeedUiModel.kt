/*
 * Immutable state of a feed screen. It starts with isLoading true, so the first frame shows a load
 * in progress before any response arrives.
 */
package com.m360.mobile.feed.ui.model

import com.m360.mobile.design.ErrorUiModel
import com.m360.mobile.util.ui.Image

/**
 * A feed screen: its rows, whether a load is running, and the error of the last load (rows of an
 * earlier load stay shown). userImage is the logged-in user's portrait, for the create-post bar.
 */
data class FeedUiModel(
    val feed: List<FeedItemUiModel> = emptyList(),
    val isLoading: Boolean = true,
    val error: ErrorUiModel? = null,
    val userImage: Image? = null,
) {
    val hasError: Boolean get() = error != null
}
