/*
 * JSON form of a program session; fields other than _id default when absent.
 */
package com.m360.mobile.sharedmode.data.api

import kotlinx.serialization.Serializable

@Serializable
internal data class ApiSharedModeSession(
    val _id: String,
    val offlinedAt: String? = null,
    val users: List<String> = emptyList(),
    val groups: List<String> = emptyList(),
)
