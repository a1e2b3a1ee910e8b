/*
 * Immutable value holding one freshness duration, with data-class equality and copy.
 */
package com.m360.mobile.util.cache

import kotlin.time.Duration

data class CachedOrOffline(
    val freshness: Duration,
)
