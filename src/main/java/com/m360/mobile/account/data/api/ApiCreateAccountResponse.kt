package com.m360.mobile.account.data.api

import kotlinx.serialization.Serializable

/**
 * A token for the new account, or the SSO url when the company forces SSO.
 */
@Serializable
data class ApiCreateAccountResponse(
    val token: String? = null,
    val ssoUrl: String? = null,
)
