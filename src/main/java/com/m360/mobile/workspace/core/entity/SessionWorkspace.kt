package com.m360.mobile.workspace.core.entity

import com.m360.mobile.util.Timestamp

/**
 * The program sessions of a user, by state. Each set holds session ids.
 */
data class SessionWorkspace(
    val userId: String,
    val assigned: Set<String>,
    val completed: Set<String>,
    val openAccess: Set<String>,
    val notActionable: Set<String>,
    val waitList: Set<String>,
    val syncedAt: Timestamp,
)
