package com.m360.mobile.sharedmode.data.api

import kotlinx.serialization.Serializable

/**
 * A course available in shared mode. Only `_id` is required.
 */
@Serializable
internal data class ApiSharedModeCourse(
    val _id: String,
    val offlinedAt: String? = null,
    val groups: List<String> = emptyList(),
)
