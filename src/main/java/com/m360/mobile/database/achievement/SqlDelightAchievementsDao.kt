/*
 * Stores and reads a user's achievements through achievementQueries. Enums are stored by name and
 * numbers are widened to Long on the way in, then restored on the way out. Each method catches any
 * Throwable, whether a database error or an unknown enum name, and returns it as a Failure.
 */
package com.m360.mobile.database.achievement

import com.m360.mobile.achievements.core.entity.Achievement
import com.m360.mobile.achievements.data.database.AchievementsDao
import com.m360.mobile.database.M360Database
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.Timestamp

class SqlDelightAchievementsDao(database: M360Database) : AchievementsDao {

    private val queries = database.achievementQueries

    override suspend fun getAchievements(userId: Id<User>): Either<List<Achievement>, Throwable> = try {
        Success(
            queries.get(userId.raw).executeAsList().map {
                Achievement(
                    type = Achievement.Type.valueOf(it.type),
                    index = it.mIndex.toInt(),
                    status = Achievement.Status.valueOf(it.status),
                    score = it.score.toInt(),
                    targetScore = it.targetScore.toInt(),
                )
            }
        )
    } catch (e: Throwable) {
        Failure(e)
    }

    /**
     * Replaces the user's stored achievements.
     */
    override suspend fun storeAchievements(userId: Id<User>, achievements: List<Achievement>): Either<Unit, Throwable> = try {
        // One timestamp is taken before the transaction and shared by every row written in this
        // call.
        val syncedAt = Timestamp.now().milliseconds
        // The delete and the inserts run in one transaction, so an exception rolls them all back
        // and the previous set stays in place. Storing an empty list just clears the user's
        // achievements.
        queries.transaction {
            queries.delete(userId.raw)
            achievements.forEach {
                queries.insert(
                    DbAchievement(userId.raw, it.index.toLong(), it.type.name, it.status.name, it.score.toLong(), it.targetScore.toLong(), syncedAt)
                )
            }
        }
        Success(Unit)
    } catch (e: Throwable) {
        Failure(e)
    }
}
