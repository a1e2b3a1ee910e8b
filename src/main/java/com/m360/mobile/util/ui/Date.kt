/*
 * Formats a Timestamp, read as epoch milliseconds, into localized text in several date, time and
 * date-time styles. Each function takes the same branch. From API 26 (Android O) up it converts
 * the instant to device-zone wall-clock time with java.time. It then formats that time with a
 * localized style for currentLocale. Below API 26 it falls back to the matching Joda-Time style
 * formatter. Example: epoch 0 in a UTC zone with Locale.US gives "January 1, 1970" as a long date
 * and "1/1/70" as a short date.
 */
package com.m360.mobile.util.ui

import android.os.Build
import com.m360.mobile.util.Timestamp
import java.util.Locale
import org.joda.time.format.DateTimeFormat

/**
 * Mutable and read on every call, so reassigning it changes all later formatting, including
 * Strings.format. It is taken from Locale.getDefault() once, at initialization, and does not
 * follow later system locale changes.
 */
var currentLocale: Locale = Locale.getDefault()

fun Timestamp.formatLongDate(): String {
    // java.time exists only from API 26 on. Older devices must use the Joda-Time branch.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // LocalDateTime keeps the device zone's wall-clock fields but no zone. Any style used with
        // it must not need a zone.
        val time = java.time.LocalDateTime.ofInstant(
            java.time.Instant.ofEpochMilli(milliseconds),
            java.time.ZoneId.systemDefault(),
        )
        // DecimalStyle.of swaps the default ASCII digits for the locale's own digits, so locales
        // with native numerals show them.
        java.time.format.DateTimeFormatter
            .ofLocalizedDate(java.time.format.FormatStyle.LONG)
            .withLocale(currentLocale)
            .withDecimalStyle(java.time.format.DecimalStyle.of(currentLocale))
            .format(time)
    } else {
        // Joda prints the raw milliseconds directly, with no LocalDateTime step.
        DateTimeFormat.longDate().withLocale(currentLocale).print(milliseconds)
    }
}

fun Timestamp.formatMediumDate(): String {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val time = java.time.LocalDateTime.ofInstant(
            java.time.Instant.ofEpochMilli(milliseconds),
            java.time.ZoneId.systemDefault(),
        )
        java.time.format.DateTimeFormatter
            .ofLocalizedDate(java.time.format.FormatStyle.MEDIUM)
            .withLocale(currentLocale)
            .withDecimalStyle(java.time.format.DecimalStyle.of(currentLocale))
            .format(time)
    } else {
        DateTimeFormat.mediumDate().withLocale(currentLocale).print(milliseconds)
    }
}

fun Timestamp.formatMediumDateTime(): String {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val time = java.time.LocalDateTime.ofInstant(
            java.time.Instant.ofEpochMilli(milliseconds),
            java.time.ZoneId.systemDefault(),
        )
        // Keep date-time styles at MEDIUM or SHORT. LONG and FULL can include a zone name, and
        // formatting a zoneless LocalDateTime would then throw.
        java.time.format.DateTimeFormatter
            .ofLocalizedDateTime(java.time.format.FormatStyle.MEDIUM)
            .withLocale(currentLocale)
            .withDecimalStyle(java.time.format.DecimalStyle.of(currentLocale))
            .format(time)
    } else {
        DateTimeFormat.mediumDateTime().withLocale(currentLocale).print(milliseconds)
    }
}

fun Timestamp.formatShortDate(): String {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val time = java.time.LocalDateTime.ofInstant(
            java.time.Instant.ofEpochMilli(milliseconds),
            java.time.ZoneId.systemDefault(),
        )
        java.time.format.DateTimeFormatter
            .ofLocalizedDate(java.time.format.FormatStyle.SHORT)
            .withLocale(currentLocale)
            .withDecimalStyle(java.time.format.DecimalStyle.of(currentLocale))
            .format(time)
    } else {
        DateTimeFormat.shortDate().withLocale(currentLocale).print(milliseconds)
    }
}

fun Timestamp.formatShortTime(): String {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val time = java.time.LocalDateTime.ofInstant(
            java.time.Instant.ofEpochMilli(milliseconds),
            java.time.ZoneId.systemDefault(),
        )
        java.time.format.DateTimeFormatter
            .ofLocalizedTime(java.time.format.FormatStyle.SHORT)
            .withLocale(currentLocale)
            .withDecimalStyle(java.time.format.DecimalStyle.of(currentLocale))
            .format(time)
    } else {
        DateTimeFormat.shortTime().withLocale(currentLocale).print(milliseconds)
    }
}

fun Timestamp.formatShortDateTime(): String {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val time = java.time.LocalDateTime.ofInstant(
            java.time.Instant.ofEpochMilli(milliseconds),
            java.time.ZoneId.systemDefault(),
        )
        java.time.format.DateTimeFormatter
            .ofLocalizedDateTime(java.time.format.FormatStyle.SHORT)
            .withLocale(currentLocale)
            .withDecimalStyle(java.time.format.DecimalStyle.of(currentLocale))
            .format(time)
    } else {
        DateTimeFormat.shortDateTime().withLocale(currentLocale).print(milliseconds)
    }
}
