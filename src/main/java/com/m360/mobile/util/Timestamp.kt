/*
 * Wraps epoch milliseconds with ordering and arithmetic. Subtracting two timestamps yields a
 * Duration, and adding or subtracting a Duration yields a new Timestamp. Freshness checks and now
 * read the current clock.
 */
package com.m360.mobile.util

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Maybe rename to EpochMilliseconds ?
 *
 * Also maybe use kotlinx.datetime.Instant ?
 */
data class Timestamp(
    val milliseconds: Long,
) : Comparable<Timestamp> {

    companion object {
        fun now(): Timestamp = Timestamp(currentTimeMillis())

        /**
         * The first eight hex characters are read as whole seconds, so "00000010…" gives 16000 ms.
         */
        fun fromObjectId(objectId: String): Timestamp =
            Timestamp(objectId.substring(0, 8).toLong(16) * 1_000)
    }

    operator fun minus(duration: Duration) = Timestamp(milliseconds - duration.inWholeMilliseconds)
    operator fun plus(duration: Duration) = Timestamp(milliseconds + duration.inWholeMilliseconds)

    operator fun minus(timestamp: Timestamp): Duration =
        (milliseconds - timestamp.milliseconds).toDuration(DurationUnit.MILLISECONDS)

    /**
     * An infinite freshness always passes; otherwise the time must be strictly later than now
     * minus freshness.
     */
    fun isFreshEnough(freshness: Duration) =
        freshness.isInfinite() || milliseconds > currentTimeMillis() - freshness.toDouble(DurationUnit.MILLISECONDS)

    override fun compareTo(other: Timestamp): Int =
        milliseconds.compareTo(other.milliseconds)
}

/**
 * The date is taken in UTC, not the device zone.
 */
fun Timestamp.asDate(): LocalDate = Instant.fromEpochMilliseconds(milliseconds).toLocalDateTime(TimeZone.UTC).date
