package com.m360.mobile.forum.data.api

import kotlinx.serialization.Serializable

/**
 * A group suggestion carries its member ids in users; a user suggestion has none.
 */
@Serializable
internal data class ApiSuggestion(
    val _id: String,
    val name: String,
    val users: List<String>? = null,
    val selectable: Boolean = true,
)
