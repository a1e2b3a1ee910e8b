package com.m360.mobile.account.core.entity

/**
 * The stored session: the user's mail and the API token. An offline session has no token.
 */
data class Authentication(
    val mail: String,
    val token: String?,
)
