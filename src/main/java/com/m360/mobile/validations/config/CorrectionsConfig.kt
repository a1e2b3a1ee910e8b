/*
 * Declares the single boolean configuration parameter, keyed isCorrectionsEnabled, that gates the
 * corrections feature.
 */
package com.m360.mobile.validations.config

import com.m360.mobile.config.core.BooleanConfigParameter

/**
 * Off by default; when on, learners see the corrections of their open questions.
 */
object CorrectionsConfig {
    val isCorrectionsEnabled = BooleanConfigParameter(
        "isCorrectionsEnabled",
        false,
        "Enable corrections",
        "If enabled, learners can open the list of their corrected answers",
    )
}
