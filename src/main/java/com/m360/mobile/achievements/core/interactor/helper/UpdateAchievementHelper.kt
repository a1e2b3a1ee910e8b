/*
 * Gives the course player a single call that runs the achievement update for completed courses.
 */
package com.m360.mobile.achievements.core.interactor.helper

import com.m360.mobile.achievements.core.entity.Achievement
import com.m360.mobile.achievements.core.interactor.UpdateAchievementInteractor

/**
 * Updates the course achievements once a course is finished in the player.
 */
class UpdateAchievementHelper(
    private val updateAchievementInteractor: UpdateAchievementInteractor,
) {
    /**
     * Fixes the type to COURSES_COMPLETED and returns the interactor's response unchanged, Failure
     * included.
     */
    suspend fun onCourseFinished(): UpdateAchievementInteractor.Response =
        updateAchievementInteractor.execute(UpdateAchievementInteractor.Request(Achievement.Type.COURSES_COMPLETED))
}
