/*
 * Wire format of the feed response and its conversion to FeedItem. Only _id, course with its _id,
 * and publishedAt are required. A missing author or group becomes null, missing likes become zero
 * and not liked, and missing items give an empty feed.
 */
package com.m360.mobile.feed.data.api

import com.m360.mobile.feed.core.entity.FeedItem
import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.fromIso8601String
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class ApiFeed(val items: List<ApiFeedItem> = emptyList())

@Serializable
internal data class ApiFeedItem(
    @SerialName("_id") val id: String,
    val course: ApiFeedCourse,
    val author: String? = null,
    val group: String? = null,
    val publishedAt: String,
    val likes: ApiFeedLikes = ApiFeedLikes(),
    val commentCount: Int = 0,
)

@Serializable
internal data class ApiFeedCourse(
    @SerialName("_id") val id: String,
    val name: String = "",
)

@Serializable
internal data class ApiFeedLikes(val count: Int = 0, val liked: Boolean = false)

/**
 * publishedAt is parsed from ISO 8601 text here, while the list is being mapped.
 */
internal fun ApiFeedItem.toModel() = FeedItem(
    id = id,
    courseId = Id(course.id),
    courseName = course.name,
    authorId = author?.let { Id(it) },
    groupId = group?.let { Id(it) },
    publishedAt = Timestamp.fromIso8601String(publishedAt),
    likeCount = likes.count,
    isLiked = likes.liked,
    commentCount = commentCount,
)
