/*
 * JSON of a forum: its posts and, when present, the best group's id.
 */
package com.m360.mobile.forum.data.api

import kotlinx.serialization.Serializable

@Serializable
internal data class ApiForum(
    val posts: List<ApiPost>,
    val bestGroup: ApiId? = null,
)
