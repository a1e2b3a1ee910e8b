/*
 * Each mode lists a resource name for every unit from years down to seconds, plus one for "now".
 */
package com.m360.mobile.util

/**
 * Names of the plural resources used to write a duration, per wording length.
 */
enum class DurationTextMode(
    val yearsText: String,
    val monthsText: String,
    val weeksText: String,
    val daysText: String,
    val hoursText: String,
    val minutesText: String,
    val secondsText: String,
    val nowText: String,
) {
    /**
     * The modes differ only in their prefix, and both share duration_now. A new mode needs eight
     * names, in the order of the constructor.
     */
    Long(
        "duration_long_years", "duration_long_months", "duration_long_weeks", "duration_long_days",
        "duration_long_hours", "duration_long_minutes", "duration_long_seconds", "duration_now",
    ),
    Medium(
        "duration_medium_years", "duration_medium_months", "duration_medium_weeks", "duration_medium_days",
        "duration_medium_hours", "duration_medium_minutes", "duration_medium_seconds", "duration_now",
    ),
}
