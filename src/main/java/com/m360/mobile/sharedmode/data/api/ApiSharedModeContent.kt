package com.m360.mobile.sharedmode.data.api

import kotlinx.serialization.Serializable

/**
 * Content available in shared mode. Every field is optional and defaults to an empty list.
 */
@Serializable
internal data class ApiSharedModeContent(
    val courses: List<ApiSharedModeCourse> = emptyList(),
    val userIds: List<String> = emptyList(),
    val groups: List<ApiSharedModeGroup> = emptyList(),
    val programSessions: List<ApiSharedModeSession> = emptyList(),
)
