/*
 * Chooses the drawable and string resources shown for an achievement from its type. The three
 * fields hold Android resource ids.
 */
package com.m360.android.achievements.ui.utils

import com.m360.android.achievements.R
import com.m360.mobile.achievements.core.entity.Achievement

/**
 * Icon, title and subtitle (taking the score then the target score) of each achievement type.
 */
data class AchievementResources(val icon: Int, val title: Int, val subtitle: Int)

class AchievementResourcesMapper {
    /**
     * The when has no else branch, so adding a value to Achievement.Type stops compilation here
     * until the new type gets its own resources.
     */
    fun map(achievement: Achievement): AchievementResources = when (achievement.type) {
        Achievement.Type.COURSES_COMPLETED ->
            AchievementResources(R.drawable.ic_achievement_courses, R.string.achievement_courses_title, R.string.achievement_courses_subtitle)
        Achievement.Type.REACTIONS_GIVEN ->
            AchievementResources(R.drawable.ic_achievement_reactions, R.string.achievement_reactions_title, R.string.achievement_reactions_subtitle)
        Achievement.Type.REPLIES_GIVEN ->
            AchievementResources(R.drawable.ic_achievement_replies, R.string.achievement_replies_title, R.string.achievement_replies_subtitle)
    }
}
