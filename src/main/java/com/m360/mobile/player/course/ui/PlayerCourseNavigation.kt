/*
 * Navigation targets the course player emits: a path, with a mandatory replay flag, or a session.
 */
package com.m360.mobile.player.course.ui

sealed class PlayerCourseNavigation {
    data class RedirectToPath(
        val pathId: String,
        val isMandatoryReplay: Boolean
    ) : PlayerCourseNavigation()

    data class RedirectToSession(
        val sessionId: String
    ) : PlayerCourseNavigation()
}
