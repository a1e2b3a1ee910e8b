/*
 * Describes a forum post as decoded by kotlinx.serialization from the API, with nested group and
 * target types.
 */
package com.m360.mobile.forum.data.api

import com.m360.mobile.reactions.data.api.ApiLikes
import kotlinx.serialization.Serializable

/**
 * Under default Json settings, fields with a null default may be absent, while replies and
 * archivedAt must appear, even as null.
 */
@Serializable
internal data class ApiPost(
    val _id: String,
    val author: String,
    val company: String,
    val group: Group? = null,
    val self: String,
    val likes: ApiLikes,
    val replies: List<ApiReply>?,
    val attachment: ApiAttachment? = null,
    val mentions: List<ApiMention>? = null,
    val modifiedAt: String,
    val archivedAt: String?,
    val target: Target,
) {
    @Serializable
    internal data class Group(val _id: String)

    /**
     * Pairs the target id with its collection type.
     */
    @Serializable
    internal data class Target(
        val _id: String,
        val collection: ApiPostCollectionType,
    )
}
