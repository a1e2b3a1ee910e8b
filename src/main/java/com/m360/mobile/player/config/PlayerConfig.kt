/*
 * Declares the player's feature toggles and one threshold as config parameters; each pairs a
 * lookup id with a default value and a readable title and description.
 */
package com.m360.mobile.player.config

import com.m360.mobile.config.core.BooleanConfigParameter
import com.m360.mobile.config.core.IntConfigParameter

object PlayerConfig {
    /**
     * On by default, like every toggle here except isRandomPlayerErrorEnabled.
     */
    val isRelevanceScoreEnabled = BooleanConfigParameter(
        id = "is_relevance_score_enabled",
        defaultValue = true,
        title = "Enable relevance score",
        description = "If enabled, user is asked to react at the end of a course",
    )

    val isRatingPromptEnabled = BooleanConfigParameter(
        id = "show_rating_prompt",
        defaultValue = true,
        title = "Enable Rating Prompt",
        description = "If enabled, rating prompt may be prompt on some events.",
    )

    /**
     * Defaults to 2 counted events before the rating prompt may appear, per its description.
     */
    val ratingPromptTriggerCount = IntConfigParameter(
        id = "rating_prompt_trigger_count",
        defaultValue = 2,
        title = "Rating prompt event count",
        description = "Number of events needed to show rating prompt"
    )

    val isGlobalizationEnabled = BooleanConfigParameter(
        id = "is_globalization_enabled",
        defaultValue = true,
        title = "Enable Language picker",
        description = "If enabled, translations will be visible in courses.",
    )

    /**
     * Unlike the other ids, this one is camelCase; it defaults to false, so the random errors its
     * description mentions stay off unless set.
     */
    val isRandomPlayerErrorEnabled = BooleanConfigParameter(
        id = "isRandomPlayerErrorEnabled",
        defaultValue = false,
        title = "Trigger Random Player Error",
        description = "If enabled, random errors will have 20% chance of being triggered for navigation actions and heartbeat in new player ",
    )
}
