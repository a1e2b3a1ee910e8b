package com.m360.mobile.util.network

/**
 * Each timeout is set on its own, in milliseconds.
 */
data class ApiClientConfig(
    val connectTimeoutMillis: Long,
    val requestTimeoutMillis: Long,
    val socketTimeoutMillis: Long,
    val isLoggingEnabled: Boolean,
)
