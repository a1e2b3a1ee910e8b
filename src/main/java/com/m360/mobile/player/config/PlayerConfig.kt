package com.m360.mobile.player.config

import com.m360.mobile.config.core.BooleanConfigParameter
import com.m360.mobile.config.core.IntConfigParameter

/**
 * Each parameter pairs a key with the defaultValue used when no other value is set.
 */
object PlayerConfig {
    val isRelevanceScoreEnabled = BooleanConfigParameter(
        key = "is_relevance_score_enabled",
        defaultValue = true,
        label = "Enable relevance score",
        description = "If enabled, user is asked to react at the end of a course",
    )

    val isRatingPromptEnabled = BooleanConfigParameter(
        key = "show_rating_prompt",
        defaultValue = true,
        label = "Enable Rating Prompt",
        description = "If enabled, rating prompt may be prompt on some events.",
    )

    /**
     * With the default of 2, the prompt needs two counted events before it can show.
     */
    val ratingPromptTriggerCount = IntConfigParameter(
        key = "rating_prompt_trigger_count",
        defaultValue = 2,
        label = "Rating prompt event count",
        description = "Number of events needed to show rating prompt"
    )

    val isGlobalizationEnabled = BooleanConfigParameter(
        key = "is_globalization_enabled",
        defaultValue = true,
        label = "Enable Language picker",
        description = "If enabled, translations will be visible in courses.",
    )

    /**
     * Off by default. The 20% rate is stated only in the description and is not set here.
     */
    val isRandomPlayerErrorEnabled = BooleanConfigParameter(
        key = "isRandomPlayerErrorEnabled",
        defaultValue = false,
        label = "Trigger Random Player Error",
        description = "If enabled, random errors will have 20% chance of being triggered for navigation actions and heartbeat in new player ",
    )
}
