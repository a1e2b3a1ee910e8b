package com.m360.mobile.reactions.data.api

import kotlinx.serialization.Serializable

/**
 * The likes of a forum post or reply: how many, whether the caller liked, and who.
 */
@Serializable
data class ApiLikes(
    val reactorCount: Int = 0,
    val status: Boolean = false,
    val likers: List<String> = emptyList(),
)
