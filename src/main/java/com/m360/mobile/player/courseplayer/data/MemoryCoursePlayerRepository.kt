/*
 * One instance is shared as a Koin single, so every user of it sees the same attempt.
 */
package com.m360.mobile.player.courseplayer.data

import com.m360.mobile.player.courseplayer.core.boundary.CoursePlayerRepository
import com.m360.mobile.player.courseplayer.core.entity.PlayerAttempt

/**
 * The player session's attempt, held in memory for the session.
 */
class MemoryCoursePlayerRepository : CoursePlayerRepository {
    /**
     * Volatile makes a write from one thread visible to readers on others.
     */
    @Volatile
    override var attempt: PlayerAttempt? = null
}
