package com.m360.mobile.account.core.entity

/**
 * The values of an account-creation link; null ones are left out of the request.
 */
data class AccountCreationParams(
    val signToken: String,
    val lang: String?,
    val mail: String,
    val company: String,
    val toDeactivateAt: String?,
)
