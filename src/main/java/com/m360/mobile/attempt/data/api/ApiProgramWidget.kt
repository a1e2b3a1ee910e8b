/*
 * Serializable widget payload that keeps session progress as a raw JSON primitive, null when
 * absent.
 */
package com.m360.mobile.attempt.data.api

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonPrimitive

@Serializable
data class ApiProgramWidget(
    val userSessionProgress: JsonPrimitive? = null
)
