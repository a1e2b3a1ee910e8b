package com.m360.mobile.feed.ui.model.component

import com.m360.mobile.reactions.core.entity.Reactions
import com.m360.mobile.reactions.ui.CustomReactionImage

/**
 * A course element quoted in an item: its type icon, title, author and reactions recap.
 */
data class CourseElementPreviewUiModel(
    val elementTypeIcon: Int,
    val title: String,
    val authorName: String,
    val reactions: Map<Reactions.Type, CustomReactionImage>,
    val reactionsCount: Int?,
)
