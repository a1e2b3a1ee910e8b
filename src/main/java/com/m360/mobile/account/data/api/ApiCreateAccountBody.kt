/*
 * Request body for account creation with first name, last name and password.
 */
package com.m360.mobile.account.data.api

import kotlinx.serialization.Serializable

@Serializable
data class ApiCreateAccountBody(
    val firstName: String,
    val lastName: String,
    val password: String,
)
