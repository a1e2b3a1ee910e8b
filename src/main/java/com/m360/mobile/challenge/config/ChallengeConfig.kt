/*
 * Holds the configuration switch that enables challenges; it is off unless configured otherwise.
 */
package com.m360.mobile.challenge.config

import com.m360.mobile.config.core.BooleanConfigParameter

object ChallengeConfig {
    val isChallengeEnabled = BooleanConfigParameter(
        id = "is_challenge_enabled",
        defaultValue = false,
        title = "Enable challenges",
        description = "If enabled, learners can play challenges against each other.",
    )
}
