/*
 * Boundary for reading achievements of one type and remembering the last seen list, which the
 * interactor uses to detect changes between two reads.
 */
package com.m360.mobile.achievements.core.boundary

import com.m360.mobile.achievements.core.entity.Achievement
import com.m360.mobile.util.Either

interface AchievementsRepository {
    /** The caller's achievements as the platform counts them now. */
    suspend fun getAchievements(type: Achievement.Type): Either<List<Achievement>, Throwable>

    /** The achievements seen last time, to tell what changed; empty at first. */
    suspend fun getKnownAchievements(type: Achievement.Type): List<Achievement>

    /**
     * Replaces what getKnownAchievements returns for that type on the next call.
     */
    suspend fun setKnownAchievements(type: Achievement.Type, achievements: List<Achievement>)
}
