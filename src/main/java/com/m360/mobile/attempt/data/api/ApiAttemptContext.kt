/*
 * Entry names stay lower case so that their serialized names and .name match the platform's type
 * strings.
 */
package com.m360.mobile.attempt.data.api

import kotlinx.serialization.Serializable

/**
 * The frame an attempt is played in, as the platform names it.
 */
@Serializable
data class ApiAttemptContext(
    val type: Type,
    val pathSessionId: String? = null,
) {
    @Suppress("EnumEntryName")
    @Serializable
    enum class Type { challenge, free, program, path }
}
