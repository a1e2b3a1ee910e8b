/*
 * Device-side store of a user's achievement list, read and written per user id with failures
 * returned as Either.
 */
package com.m360.mobile.achievements.data.database

import com.m360.mobile.achievements.core.entity.Achievement
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id

/**
 * The achievements last known for a user, kept on the device.
 */
interface AchievementsDao {
    suspend fun getAchievements(userId: Id<User>): Either<List<Achievement>, Throwable>
    /**
     * Replaces the stored list for that user, returning Unit on success.
     */
    suspend fun storeAchievements(userId: Id<User>, achievements: List<Achievement>): Either<Unit, Throwable>
}
