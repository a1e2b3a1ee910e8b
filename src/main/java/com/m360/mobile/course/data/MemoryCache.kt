/*
 * A synchronized map from key to value plus read time, used by the API repositories as their first
 * tier.
 */
package com.m360.mobile.course.data

import com.m360.mobile.util.Timestamp
import kotlin.time.Duration

/**
 * Values read from the platform with the time they were read; a value older than the freshness
 * asked for counts as absent.
 */
internal class MemoryCache<K, V> {
    private val entries = mutableMapOf<K, Pair<V, Timestamp>>()

    @Synchronized
    fun get(key: K, freshness: Duration): V? =
        entries[key]?.takeIf { (_, readAt) -> Timestamp.now() - readAt <= freshness }?.first

    @Synchronized
    fun put(key: K, value: V) {
        entries[key] = value to Timestamp.now()
    }
}
