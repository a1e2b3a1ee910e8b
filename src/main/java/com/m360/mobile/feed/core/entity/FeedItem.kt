package com.m360.mobile.feed.core.entity

import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp

/**
 * One entry of a feed: a course shared by its author, in a group or to the whole company (null
 * group).
 */
data class FeedItem(
    val id: String,
    val courseId: Id<Course>,
    val courseName: String,
    val authorId: Id<User>?,
    val groupId: Id<Group>?,
    val publishedAt: Timestamp,
    val likeCount: Int,
    val isLiked: Boolean,
    val commentCount: Int,
)
