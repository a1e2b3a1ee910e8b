/*
 * Scores an attempt from its stored elements and answers, then picks the result from that score
 * and the attempt's context.
 */
package com.m360.android.player.courseplayer.data.offline

import com.m360.mobile.attempt.core.entity.Attempt
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.course.core.entity.CourseElement
import javax.inject.Inject

/**
 * The result of a finished offline attempt, scored as the platform scores it: the share of the
 * course's questions answered right, against the attempt's minimum score (in percent). A program's
 * success is only final once the platform has the attempt.
 */
class AttemptResultCalculator @Inject constructor() {

    fun calculate(attempt: Attempt): Attempt.Result {
        val questions = attempt.elements.count { it.type == CourseElement.Type.QUESTION }
        // Poll answers, and answers whose isCorrect is false or null, never count as right.
        val right = attempt.answers.count { !it.isPoll && it.isCorrect == true }
        // No question elements give 100; otherwise, for example, 3 right of 4 gives 75.0, which
        // fails against a minScore of 80.
        val score = if (questions == 0) 100.0 else right * 100.0 / questions
        return when {
            score < attempt.options.minScore -> Attempt.Result.FAILED
            attempt.context is AttemptContext.Program -> Attempt.Result.OFFLINE_ATTEMPT_MODULE_SUCCESS
            else -> Attempt.Result.SUCCESS
        }
    }
}
