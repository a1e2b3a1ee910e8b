/*
 * Serializable home payload of path sessions; absent fields decode to an empty list or null.
 */
package com.m360.mobile.path.data.api

import kotlinx.serialization.Serializable

@Serializable
internal data class ApiHomePathSessions(
    val sessions: List<ApiPathSession> = emptyList(),
    val mostRelevantSession: ApiPathSession? = null,
)
