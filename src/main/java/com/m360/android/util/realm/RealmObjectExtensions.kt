package com.m360.android.util.realm

import com.m360.mobile.util.Timestamp
import io.realm.DynamicRealmObject

/**
 * The values of a RealmString list ("val" of each item); a missing list reads as empty.
 */
internal fun DynamicRealmObject.getStringList(fieldName: String): List<String> =
    getList(fieldName).orEmpty().map { it.getString("val") }

/**
 * A date stored as a string of epoch milliseconds; null or unreadable gives Timestamp(0).
 */
internal fun String?.toTimestampSafely(): Timestamp = Timestamp(this?.toLongOrNull() ?: 0L)
