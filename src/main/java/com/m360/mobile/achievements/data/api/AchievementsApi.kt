/*
 * Fetches the caller's achievements of one type and maps each decoded ApiAchievement to the
 * entity, dropping entries it can't map.
 */
package com.m360.mobile.achievements.data.api

import com.m360.mobile.achievements.core.entity.Achievement
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import kotlinx.serialization.Serializable

class AchievementsApi(
    private val client: HttpClient,
) {
    /**
     * Sends the type as its enum name, for example type=COURSES_COMPLETED; entries whose type is
     * unknown are removed by mapNotNull.
     */
    suspend fun getAchievements(type: Achievement.Type): List<Achievement> =
        client.get("achievements/me") { parameter("type", type.name) }
            .body<List<ApiAchievement>>()
            .mapNotNull { it.toModel() }
}

@Serializable
internal data class ApiAchievement(
    val type: String,
    val index: Int,
    val score: Int,
    val targetScore: Int,
    val achieved: Boolean = false,
) {
    /**
     * The type must equal an enum name exactly, so an unknown or differently cased type gives
     * null. A score at or above target counts as ACHIEVED even when achieved is false: 5/5 with
     * achieved false is ACHIEVED.
     */
    fun toModel(): Achievement? = Achievement.Type.values().firstOrNull { it.name == type }?.let {
        Achievement(
            type = it,
            index = index,
            status = if (achieved || score >= targetScore) Achievement.Status.ACHIEVED else Achievement.Status.IN_PROGRESS,
            score = score,
            targetScore = targetScore,
        )
    }
}
