/*
 * Names the app section reported in ChangeApp events. Three values send paths like
 * "profile/workspace"; the others send their English-lowercased name, so CATALOG sends "catalog"
 * on any device locale.
 */
package com.m360.android.core.amplitude.model

import java.util.Locale

enum class ChangeAppHashApp {
    HOME,
    PROFILE_WORKSPACE,
    CHALLENGE,
    GROUPS,
    GROUP,
    CATALOG,
    SEARCH,
    SETTINGS,
    LOGIN,
    PROFILE,
    COURSE,
    VALIDATION,
    ACHIEVEMENTS,
    PROGRAM,
    ;

    fun toAmplitudeJsonString() = when (this) {
        PROFILE_WORKSPACE -> "profile/workspace"
        VALIDATION -> "dashboard/validation"
        ACHIEVEMENTS -> "profile/achievements"
        else -> this.name.lowercase(Locale.ENGLISH)
    }
}
