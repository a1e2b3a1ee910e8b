/*
 * Shared holder of the session attempt, which interactors read and then replace with an updated
 * copy after each successful change.
 */
package com.m360.mobile.player.courseplayer.core.boundary

import com.m360.mobile.player.courseplayer.core.entity.PlayerAttempt

/**
 * Holds the attempt of the running player session; null outside a session.
 */
interface CoursePlayerRepository {
    var attempt: PlayerAttempt?
}
