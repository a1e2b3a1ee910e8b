/*
 * JSON of a reply. mentions and attachment may be missing from the body, but every other field
 * must be present.
 */
package com.m360.mobile.forum.data.api

import com.m360.mobile.reactions.data.api.ApiLikes
import kotlinx.serialization.Serializable

@Serializable
internal data class ApiReply(
    val _id: String,
    val author: String,
    val self: String,
    val mentions: List<ApiMention>? = null,
    val likes: ApiLikes,
    val attachment: ApiAttachment? = null,
)
