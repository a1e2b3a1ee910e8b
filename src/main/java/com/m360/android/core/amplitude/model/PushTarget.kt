/*
 * Push notification kinds for analytics, sent lowercase, like "social".
 */
package com.m360.android.core.amplitude.model

import java.util.Locale

enum class PushTarget {
    PROGRAM,
    SOCIAL,
    MARKETING,
    ;

    fun toAmplitudeJsonString() = this.name.lowercase(Locale.ENGLISH)
}
