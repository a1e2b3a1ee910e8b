/*
 * Lists deep link destinations for analytics; each is sent as its lowercase name, so NO_ACCESS
 * becomes "no_access".
 */
package com.m360.android.core.amplitude.model

import java.util.Locale

enum class DeepLinkTarget {
    PROGRAM,
    PATH,
    CHALLENGE,
    COURSE,
    FORUM,
    USER,
    CATALOG,
    WORKSPACE,
    GROUP,
    HOME,
    CREATE,
    BROWSER,
    AUTH,
    NO_ACCESS,
    OTHER,
    REDIRECT,
    ;

    fun toAmplitudeJsonString() = this.name.lowercase(Locale.ENGLISH)
}
