/*
 * Holds one group decoded by kotlinx.serialization; pub and sys may be omitted.
 */
package com.m360.mobile.sharedmode.data.api

import kotlinx.serialization.Serializable

@Serializable
data class ApiSharedModeGroup(
    val _id: String,
    val pub: Boolean = false,
    val sys: String? = null,
    val name: String,
)
