/*
 * Implements AchievementsRepository over the platform API, keeping the last seen list per type in
 * a plain map held by this instance. Registered as a single, so that map lives as long as the
 * app's Koin container.
 */
package com.m360.mobile.achievements.data

import com.m360.mobile.achievements.core.boundary.AchievementsRepository
import com.m360.mobile.achievements.core.entity.Achievement
import com.m360.mobile.achievements.data.api.AchievementsApi
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success

/**
 * Achievements read from the platform; the last seen ones are kept for the app's lifetime.
 */
class ApiAchievementsRepository(
    private val api: AchievementsApi,
) : AchievementsRepository {

    /**
     * Empty at start and never persisted, so the first update after a restart only sets the
     * baseline.
     */
    private val known = mutableMapOf<Achievement.Type, List<Achievement>>()

    /**
     * Any exception from the API call, including decoding errors, becomes a Failure instead of
     * propagating.
     */
    override suspend fun getAchievements(type: Achievement.Type): Either<List<Achievement>, Throwable> = try {
        Success(api.getAchievements(type))
    } catch (throwable: Throwable) {
        Failure(throwable)
    }

    /**
     * A type never stored returns an empty list, which the interactor treats as a first read.
     */
    override suspend fun getKnownAchievements(type: Achievement.Type): List<Achievement> = known[type].orEmpty()

    override suspend fun setKnownAchievements(type: Achievement.Type, achievements: List<Achievement>) {
        known[type] = achievements
    }
}
