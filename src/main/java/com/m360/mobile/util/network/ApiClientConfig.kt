/*
 * Carries millisecond timeouts and a logging flag used to configure the API client.
 */
package com.m360.mobile.util.network

data class ApiClientConfig(
    val connectionTimeoutInMillis: Long,
    val requestTimeoutInMillis: Long,
    val socketTimeoutInMillis: Long,
    val enableLogging: Boolean,
)
