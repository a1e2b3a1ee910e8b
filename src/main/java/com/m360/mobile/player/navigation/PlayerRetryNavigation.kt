/*
 * Navigation events the correction screen hands to a PlayerRetryNavigator; ids are plain strings.
 */
package com.m360.mobile.player.navigation

/**
 * Minimal version written for the learner's correction screen (branch h9); the player owner may
 * extend it. ResponseRetry re-opens one question of a course to answer it again; onRetried runs
 * once the retry screen is left.
 */
sealed class PlayerRetryNavigation {
    data class ResponseRetry(
        val correctionId: String,
        val elementId: String,
        val courseId: String,
        val onRetried: () -> Unit,
    ) : PlayerRetryNavigation()
}

/**
 * A fun interface, so a lambda can serve as the navigator.
 */
fun interface PlayerRetryNavigator {
    fun navigate(playerNavigation: PlayerRetryNavigation)
}
