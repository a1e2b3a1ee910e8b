/*
 * Holds one attempt as an immutable value: the id prefix marks it offline, total time prefers the
 * online figure over summed offline logs, and withAnswer returns a copy with one answer per course
 * element.
 */
package com.m360.mobile.attempt.core.entity

import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.course.core.entity.CourseElementSummary
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

data class Attempt(
    val id: Id<Attempt>,
    val modifiedAt: Timestamp,
    val authorId: Id<User>,
    val context: AttemptContext,
    val options: AttemptOptions,
    val elements: List<CourseElementSummary>,
    val progress: Int,
    val lastPlayedElementId: Id<CourseElement>?,
    val answers: List<Answer>,
    val result: Result?,
    val onlineGlobalTime: Duration?,
    val offlineTimeLogs: List<TimeLog>,
    val finished: Boolean,
    val syncedAt: Timestamp,
    val language: String,
    val trainingName: String?,
) {

    /**
     * Derived from the id when each instance is built, so copies made with copy() recompute it.
     */
    val isOffline = id.raw.startsWith(OFFLINE_ID_PREFIX)

    /**
     * A non-null onlineGlobalTime wins over any logs; otherwise logs of 2000 and 500 ms sum to 2.5
     * seconds.
     */
    val globalTime = onlineGlobalTime ?: offlineTimeLogs.sumOf { it.duration }.milliseconds

    fun withAnswer(answer: Answer): Attempt {
        val newAnswers = answers.toMutableList()
        // Removes earlier answers for the same element, so the new one, appended last, replaces
        // rather than duplicates them.
        newAnswers.removeAll { it.courseElementId == answer.courseElementId }
        newAnswers.add(answer)
        return copy(answers = newAnswers)
    }

    data class TimeLog(
        val startedAt: Timestamp,
        val endedAt: Timestamp
    ) {
        val duration = endedAt.milliseconds - startedAt.milliseconds
    }

    enum class Result {
        RETRY,
        FAILED,
        WAIT,
        SUCCESS,
        PROGRAM_ENDED,
        FREE_ATTEMPT_MODULE,
        OFFLINE_ATTEMPT_MODULE_SUCCESS
    }

    companion object {
        const val OFFLINE_ID_PREFIX = "offline_"
    }
}
