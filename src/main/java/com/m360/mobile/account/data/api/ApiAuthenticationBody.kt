package com.m360.mobile.account.data.api

import kotlinx.serialization.Serializable

/**
 * rememberMe asks the platform for a long-lived token.
 */
@Serializable
data class ApiAuthenticationBody(
    val email: String,
    val password: String,
    val rememberMe: Boolean,
)
