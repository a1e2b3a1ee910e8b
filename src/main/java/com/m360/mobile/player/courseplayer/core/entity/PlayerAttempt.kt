/*
 * An immutable snapshot of the session attempt; every change is made with copy and stored back in
 * CoursePlayerRepository. LoadCoursePlayerInteractor only ever raises progress, a percentage.
 * lastPlayedCourseElement marks the furthest element reached.
 */
package com.m360.mobile.player.courseplayer.core.entity

import com.m360.mobile.attempt.core.entity.Answer
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.attempt.core.entity.AttemptOptions
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.course.core.entity.CourseElementSummary
import kotlin.time.Duration

/**
 * The attempt being played, as the player tracks it.
 */
data class PlayerAttempt(
    val id: String,
    val context: AttemptContext,
    val options: AttemptOptions,
    val elements: List<CourseElementSummary>,
    val progress: Int,
    val lastPlayedCourseElement: CourseElementSummary?,
    val answers: List<Answer>,
    val globalTime: Duration,
    val isOffline: Boolean,
    /** The course's elements, loaded when the attempt starts, in play order. */
    val courseElements: List<CourseElement> = emptyList(),
    /** Closed at the course end page: nothing is sent for it any more. */
    val isClosed: Boolean = false,
) {
    /**
     * The outcome of an attempt. The closer returns it when the attempt is closed, and the end
     * page maps it from the cached attempt.
     */
    enum class Result {
        RETRY,
        FAILED,
        WAIT,
        SUCCESS,
        PROGRAM_ENDED,
        FREE_ATTEMPT_MODULE,
        OFFLINE_ATTEMPT_MODULE_SUCCESS,
    }
}
