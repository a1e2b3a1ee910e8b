package com.m360.mobile.account.core.entity

/**
 * The signed-in account's mail and session token.
 */
data class Authentication(
    val mail: String,
    val token: String,
)
