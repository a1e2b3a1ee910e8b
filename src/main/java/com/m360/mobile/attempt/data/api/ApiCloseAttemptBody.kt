/*
 * Holds three boolean flags that kotlinx.serialization encodes under their property names.
 */
package com.m360.mobile.attempt.data.api

import kotlinx.serialization.Serializable

/**
 * Renaming a property changes its serialized key.
 */
@Serializable
data class ApiCloseAttemptBody(
    val programSession: Boolean,
    val finished: Boolean,
    val notClosedFromPlayer: Boolean,
)
