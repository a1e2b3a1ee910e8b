/*
 * Turns durations into localized text through Strings. getDurationText measures from a timestamp
 * to now, or takes a Duration directly, and reports only the largest calendar-like unit with a
 * nonzero whole count, using the string keys carried by the mode. getTimeString instead joins
 * hours, minutes and seconds, skipping zero parts.
 */
package com.m360.mobile.util

import com.m360.mobile.util.ui.Strings
import kotlin.time.Duration

class TimeToTextMapper {

    fun getDurationText(timestamp: Timestamp, mode: DurationTextMode): String {
        val duration = Timestamp.now() - timestamp
        // A timestamp in the future gives a negative duration; Long mode is swapped for Medium in
        // that case.
        val durationTextMode = if (mode == DurationTextMode.Long && duration.isNegative()) {
            DurationTextMode.Medium
        } else {
            mode
        }

        return getDurationText(duration, durationTextMode)
    }

    /**
     * Negative or sub-second durations fail every check and give nowText. For example, 400 days
     * gives one year and 45 days gives one month.
     */
    fun getDurationText(duration: Duration, mode: DurationTextMode): String {
        return when {
            duration.inWholeYears() > 0 -> Strings.get(mode.yearsText, duration.inWholeYears().toInt())
            duration.inWholeMonths() > 0 -> Strings.get(mode.monthsText, duration.inWholeMonths().toInt())
            duration.inWholeWeeks() > 0 -> Strings.get(mode.weeksText, duration.inWholeWeeks().toInt())
            duration.inWholeDays > 0 -> Strings.get(mode.daysText, duration.inWholeDays.toInt())
            duration.inWholeHours > 0 -> Strings.get(mode.hoursText, duration.inWholeHours.toInt())
            duration.inWholeMinutes > 0 -> Strings.get(mode.minutesText, duration.inWholeMinutes.toInt())
            duration.inWholeSeconds > 0 -> Strings.get(mode.secondsText, duration.inWholeSeconds.toInt())
            else -> Strings.get(mode.nowText)
        }
    }

    /**
     * 3725 seconds gives 1 hour, 2 minutes and 5 seconds, while 3600 seconds gives only the hours
     * part. A zero duration gives an empty string.
     */
    fun getTimeString(duration: Duration): String {
        val elements = listOf(
            duration.inWholeHours.toInt(),
            duration.inWholeMinutes.toInt() % 60,
            duration.inWholeSeconds.toInt() % 60,
        )
        val suffixes = listOf(
            "path_step_duration_hours_suffix",
            "path_step_duration_minutes_suffix",
            "path_step_duration_seconds_suffix",
        )

        return elements
            .zip(suffixes)
            .filter { it.first != 0 }
            .joinToString("") { Strings.format(it.second, it.first) }
    }

    /**
     * Years count as 365 days and months as 30 days, so 60 days reads as 2 months.
     */
    private fun Duration.inWholeYears(): Long = inWholeDays / 365
    private fun Duration.inWholeMonths(): Long = inWholeDays / 30
    private fun Duration.inWholeWeeks(): Long = inWholeDays / 7
}
