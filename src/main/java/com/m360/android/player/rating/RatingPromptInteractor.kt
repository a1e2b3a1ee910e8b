/*
 * Counts one event per call and decides whether the rating prompt shows now. Both the count and
 * the shown flag are stored through RatingRepository, so they persist between calls.
 */
package com.m360.android.player.rating

import com.m360.mobile.config.core.ConfigRepository
import com.m360.mobile.player.config.PlayerConfig
import javax.inject.Inject

/**
 * Counts an event and tells whether the rating prompt shows now: the prompt is enabled, was never
 * shown, and the count reached the configured trigger count. Showing it marks it shown.
 */
class RatingPromptInteractor @Inject constructor(
    private val ratingRepository: RatingRepository,
    private val configRepository: ConfigRepository,
) {

    fun execute(): Boolean {
        // Nothing is counted while the prompt is disabled or once it has been shown.
        if (!configRepository.getConfigValue(PlayerConfig.isRatingPromptEnabled) || ratingRepository.isPromptShown) {
            return false
        }
        val count = ratingRepository.eventCount + 1
        ratingRepository.eventCount = count
        // With a trigger count of 3, the third enabled call returns true, and the fourth then
        // stops at the check above.
        val shouldShow = count >= configRepository.getConfigValue(PlayerConfig.ratingPromptTriggerCount)
        if (shouldShow) ratingRepository.isPromptShown = true
        return shouldShow
    }
}
