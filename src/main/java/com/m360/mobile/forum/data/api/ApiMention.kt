/*
 * A mention as it appears in JSON. toModel maps type "groups" to isGroup and treats any other type
 * as a user mention.
 */
package com.m360.mobile.forum.data.api

import com.m360.mobile.forum.core.entity.Mention
import kotlinx.serialization.Serializable

/**
 * type is "users" or "groups"; targeted carries the mention's disabled flag.
 */
@Serializable
data class ApiMention(
    val id: String,
    val type: String,
    val targeted: Boolean = false,
)

fun ApiMention.toModel(): Mention = Mention(id = id, isGroup = type == "groups", disabled = targeted)
