package com.m360.mobile.design.forumhighlights

import com.m360.mobile.util.ui.Image

/**
 * The avatars of the users shown on the "see more" card.
 */
data class ForumHighlightsSeeMoreUiModel(
    val users: List<Image>,
)
