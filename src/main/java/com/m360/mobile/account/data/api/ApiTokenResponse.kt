/*
 * Response body with one required token; decoding fails when the key is missing.
 */
package com.m360.mobile.account.data.api

import kotlinx.serialization.Serializable

@Serializable
data class ApiTokenResponse(
    val token: String,
)
