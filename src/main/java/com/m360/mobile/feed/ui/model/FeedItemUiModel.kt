/*
 * Display models for feed rows. Every row implements FeedItemUiModel, so one list can hold course
 * items and pinned-post footers together. CourseFeedItemUiModel groups the optional parts (author,
 * headband, interacting users, like button) that a row shows only when they are non-null.
 */
package com.m360.mobile.feed.ui.model

import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.feed.ui.model.component.AuthorUiModel
import com.m360.mobile.reactions.core.entity.Reactions
import com.m360.mobile.reactions.ui.CustomReactionImage
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id
import com.m360.mobile.util.ui.Image

/**
 * A row of a feed; ids are unique within one kind of row.
 */
interface FeedItemUiModel {
    /**
     * FeedPresenterHelper.updateItem finds the course row to change by this id.
     */
    val id: String
}

/**
 * A shared course. Null parts are hidden.
 */
data class CourseFeedItemUiModel(
    override val id: String,
    val courseId: Id<Course>,
    val author: AuthorUiModel?,
    val headband: HeadbandUiModel?,
    val interactingUsers: InteractingUsersUiModel?,
    val image: Image?,
    val title: String,
    val reactions: Map<Reactions.Type, CustomReactionImage>,
    val reactionsCount: Int?,
    val commentsCount: String?,
    val likeToggleData: LikeToggleData?,
) : FeedItemUiModel

/**
 * The line above an item telling why it is shown; a tap opens the users it names.
 */
data class HeadbandUiModel(val text: String, val userIds: List<Id<User>>)

/**
 * Portraits of users who interacted with an item, with a text such as "3 likes".
 */
data class InteractingUsersUiModel(val images: List<Image>, val text: String)

/**
 * itemId is what onLikeToggled receives. isLiked and likeCount change together, by one per toggle,
 * before the server answers.
 */
data class LikeToggleData(val itemId: String, val isLiked: Boolean, val likeCount: Int)

/**
 * The button under the pinned posts of a group that opens all of them.
 */
data class PinnedPostsFooterUiModel(override val id: String, val text: String) : FeedItemUiModel
