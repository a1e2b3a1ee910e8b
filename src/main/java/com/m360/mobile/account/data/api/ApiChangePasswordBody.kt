/*
 * Request body with the current password and the new one for a password change.
 */
package com.m360.mobile.account.data.api

import kotlinx.serialization.Serializable

@Serializable
data class ApiChangePasswordBody(
    val currentPassword: String,
    val newPassword: String,
)
