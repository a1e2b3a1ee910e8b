/*
 * Draws from the Random it is given, Random.Default unless another is passed, and reads the config
 * flag on every call.
 */
package com.m360.mobile.player.courseplayer.core.interactor.helper

import com.m360.mobile.config.core.ConfigRepository
import com.m360.mobile.player.config.PlayerConfig
import kotlin.random.Random

/**
 * Test aid: when PlayerConfig.isRandomPlayerErrorEnabled is on, one call in five answers a random
 * error from the values given; otherwise none.
 */
class RandomErrorPicker(
    private val configRepository: ConfigRepository,
    private val random: Random = Random.Default,
) {
    /**
     * The checks short-circuit in order, so nothing is drawn while the flag is off or values is
     * empty; nextInt(5) == 0 holds for one draw in five.
     */
    fun <T> pick(values: Array<T>): T? =
        if (configRepository.getConfigValue(PlayerConfig.isRandomPlayerErrorEnabled) &&
            values.isNotEmpty() && random.nextInt(ERROR_CHANCE_IN) == 0
        ) {
            values[random.nextInt(values.size)]
        } else {
            null
        }

    private companion object {
        const val ERROR_CHANCE_IN = 5
    }
}
