/*
 * Freshness helpers: test a stored epoch-millisecond sync time against a maximum age, turn a
 * maximum age into the oldest accepted sync time, and test two collections for overlap.
 */
package com.m360.mobile.util.extensions

import com.m360.mobile.util.Timestamp
import kotlin.time.Duration

/**
 * For a syncedAt stored as epoch milliseconds.
 */
fun Long.isFreshEnough(freshness: Duration): Boolean = Timestamp(this).isFreshEnough(freshness)

/**
 * The oldest syncedAt still fresh enough; an infinite freshness accepts every row.
 */
fun Duration.toSyncedAt(): Timestamp =
    if (isInfinite()) Timestamp(Long.MIN_VALUE) else Timestamp.now() - this

/**
 * True when any element of the argument is in the receiver; an empty argument gives false.
 */
fun <T> Iterable<T>.containsAnyOf(elements: Iterable<T>): Boolean = elements.any { it in this }
