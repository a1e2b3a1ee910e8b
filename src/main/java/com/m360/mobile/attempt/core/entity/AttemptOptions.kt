/*
 * Groups the settings an attempt runs under, from correction and forum timing to time and score
 * bounds.
 */
package com.m360.mobile.attempt.core.entity

import kotlin.time.Duration

data class AttemptOptions(
    val remainingAttempts: Int?,
    val showCorrection: ShowCorrection,
    val showForum: ShowForum,
    val blockPrematureExit: Boolean,
    val answerOpenQuestions: Boolean,
    val minTime: Duration,
    val maxTime: Duration,
    val minScore: Double,
) {
    /**
     * True only if exit is not blocked and remainingAttempts is null; for example,
     * remainingAttempts = 3 gives false.
     */
    val isOfflineModeSupported = !blockPrematureExit && remainingAttempts == null

    enum class ShowForum {
        OnAnswer,
        OnCompletion,
        OnSuccess,
        Never,
    }

    enum class ShowCorrection {
        OnAnswer,
        OnCompletion,
        OnSuccess,
        Never,
    }
}
