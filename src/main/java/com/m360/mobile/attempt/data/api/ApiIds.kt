/*
 * Serializable payload holding a set of string ids, so duplicate ids collapse.
 */
package com.m360.mobile.attempt.data.api

import kotlinx.serialization.Serializable

@Serializable
internal data class ApiIds(
    val ids: Set<String>
)
