/*
 * Request body carrying user ids as a set, so duplicates are never sent.
 */
package com.m360.mobile.account.data.api

import kotlinx.serialization.Serializable

@Serializable
data class ApiAccountUsersBody(
    val userIds: Set<String>,
)
