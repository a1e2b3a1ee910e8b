/*
 * The first three states are objects with no data. Content carries the highlights and an optional
 * see-more card.
 */
package com.m360.mobile.design.forumhighlights

/**
 * The forum card under a correction: hidden, loading, failed (with retry), or the highlighted
 * messages, with the "see more" card when the forum holds more.
 */
sealed class ForumHighlightsUiModel {
    object Hidden : ForumHighlightsUiModel()
    object Loading : ForumHighlightsUiModel()
    object Error : ForumHighlightsUiModel()

    data class Content(
        val highlights: List<ForumHighlightUiModel>,
        val seeMore: ForumHighlightsSeeMoreUiModel?,
    ) : ForumHighlightsUiModel()
}
