package com.m360.mobile.sharedmode.data.api

import kotlinx.serialization.Serializable

/**
 * Contains plain IDs of courses and program sessions.
 */
@Serializable
data class ApiSharedModeIds(
    val courseIds: List<String> = emptyList(),
    val programSessionIds: List<String> = emptyList(),
)
