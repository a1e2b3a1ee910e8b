/*
 * Checks that RatingPromptInteractor, over an in-memory counter and a config returning each
 * parameter's default, answers true on exactly the second of three calls and never again
 * afterwards.
 */
package com.m360.android.player.rating

import com.m360.mobile.config.core.ConfigParameter
import com.m360.mobile.config.core.ConfigRepository
import org.junit.Assert.assertEquals
import org.junit.Test

class RatingPromptInteractorTest {

    /**
     * Plain mutable fields let the interactor count events and record that the prompt was shown,
     * with no storage behind them.
     */
    private val repository = object : RatingRepository {
        override var eventCount = 0
        override var isPromptShown = false
    }
    private val defaults = object : ConfigRepository {
        override fun <Value> getConfigValue(configParameter: ConfigParameter<Value>): Value = configParameter.defaultValue
    }

    @Test
    fun promptShowsOnceWhenTheTriggerCountIsReached() {
        val interactor = RatingPromptInteractor(repository, defaults)

        // The default trigger count is 2.
        assertEquals(listOf(false, true, false), List(3) { interactor.execute() })
    }
}
