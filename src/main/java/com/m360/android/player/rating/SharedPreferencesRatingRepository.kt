/*
 * Keeps the rating prompt state in the injected SharedPreferences. Each setter writes through
 * apply, which saves to disk asynchronously, and a missing key reads as 0 or false.
 */
package com.m360.android.player.rating

import android.content.SharedPreferences
import javax.inject.Inject

class SharedPreferencesRatingRepository @Inject constructor(
    private val prefs: SharedPreferences,
) : RatingRepository {

    override var eventCount: Int
        get() = prefs.getInt(KEY_EVENT_COUNT, 0)
        set(value) = prefs.edit().putInt(KEY_EVENT_COUNT, value).apply()

    override var isPromptShown: Boolean
        get() = prefs.getBoolean(KEY_PROMPT_SHOWN, false)
        set(value) = prefs.edit().putBoolean(KEY_PROMPT_SHOWN, value).apply()

    private companion object {
        const val KEY_EVENT_COUNT = "event_count"
        const val KEY_PROMPT_SHOWN = "prompt_shown"
    }
}
