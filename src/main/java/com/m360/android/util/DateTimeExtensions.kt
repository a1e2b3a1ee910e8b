/*
 * Converts a Joda DateTime to the shared Timestamp, using the same epoch milliseconds.
 */
package com.m360.android.util

import com.m360.mobile.util.Timestamp
import org.joda.time.DateTime

fun DateTime.toTimestamp(): Timestamp = Timestamp(millis)
