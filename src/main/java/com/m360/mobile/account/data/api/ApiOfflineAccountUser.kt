package com.m360.mobile.account.data.api

import kotlinx.serialization.Serializable

/**
 * A user of a shared device, with what the app needs to log them in offline.
 */
@Serializable
data class ApiOfflineAccountUser(
    val _id: String,
    val mail: String,
    val name: String = "",
    val companyId: String,
    val groups: List<String> = emptyList(),
    val administratedGroups: List<String> = emptyList(),
    val bcrypt: String,
    val hashVersion: Int = 2,
    val defaultPassword: Boolean = false,
    val fromSso: Boolean = false,
    val username: String? = null,
    val noEmail: Boolean = false,
    val lcaGroupId: String? = null,
)
