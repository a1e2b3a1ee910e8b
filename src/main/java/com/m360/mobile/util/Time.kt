/*
 * Time helpers on Timestamp: the current epoch milliseconds, ISO 8601 parsing and a same-day test.
 */
package com.m360.mobile.util

import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

fun currentTimeMillis(): Long = System.currentTimeMillis()

/**
 * Parses an ISO 8601 instant such as 2024-03-01T10:00:00.000Z.
 */
fun Timestamp.Companion.fromIso8601String(value: String): Timestamp =
    Timestamp(Instant.parse(value).toEpochMilliseconds())

/**
 * Both dates are taken in the device time zone.
 */
fun Timestamp.isInSameDayAs(other: Timestamp): Boolean {
    val zone = TimeZone.currentSystemDefault()
    // 23:59 and 00:01 of the next day count as different days, though two minutes apart.
    fun Timestamp.day() = Instant.fromEpochMilliseconds(milliseconds).toLocalDateTime(zone).date
    return day() == other.day()
}
