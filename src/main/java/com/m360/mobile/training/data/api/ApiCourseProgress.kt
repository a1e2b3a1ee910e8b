/*
 * Turns the platform's progress payloads into Progress: courses from an object, program sessions
 * from a JSON primitive.
 */
package com.m360.mobile.training.data.api

import com.m360.mobile.training.core.entity.Progress
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.intOrNull

/**
 * A learner's progress in a course as the platform sends it: the percentage reached and whether
 * the course is completed.
 */
@Serializable
data class ApiCourseProgress(
    val progress: Int = 0,
    val completed: Boolean = false,
)

fun toTrainingProgress(apiProgress: ApiCourseProgress): Progress = when {
    /**
     * The completed flag wins over the percentage, and 100 or more counts as completed even when
     * the flag is false.
     */
    apiProgress.completed || apiProgress.progress >= 100 -> Progress.Completed
    apiProgress.progress > 0 -> Progress.Running(apiProgress.progress)
    else -> Progress.NotStarted
}

/**
 * A program session's progress is a bare percentage; an absent or non-numeric value means not
 * started.
 */
fun progressFromProgram(userSessionProgress: JsonPrimitive?): Progress {
    // 42 and "42" both read as 42 through intOrNull. 42.7 fails intOrNull, so its content is
    // parsed as a Double and truncated to 42. null or non-numeric text gives 0, and negative
    // values end as NotStarted.
    val percent = userSessionProgress?.intOrNull ?: userSessionProgress?.content?.toDoubleOrNull()?.toInt() ?: 0
    return when {
        percent >= 100 -> Progress.Completed
        percent > 0 -> Progress.Running(percent)
        else -> Progress.NotStarted
    }
}
