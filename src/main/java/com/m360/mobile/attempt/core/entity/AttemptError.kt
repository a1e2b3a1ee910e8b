/*
 * Holds the error code strings for attempt failures as constants, plus a list that gathers every
 * one of them.
 */
package com.m360.mobile.attempt.core.entity

object AttemptError {
    const val ALREADY_ANSWERED_QUESTION = "alreadyAnsweredQuestion"
    const val ATTEMPT_COMPLETED_ELSEWHERE = "attemptCompletedElsewhere"
    const val ATTEMPT_IN_PROGRESS_ELSEWHERE = "attemptInProgressElsewhere"
    const val ATTEMPT_COMPLETED = "attemptCompleted"
    const val ALREADY_COMPLETED_PROGRAM = "alreadyCompletedProgram"
    const val NOT_MEMBER_OF_PROGRAM_SESSION = "notMemberOfProgramSession"
    const val NOT_RUNNING_PROGRAM = "notRunningProgram"
    const val PROGRAM_FINISHED = "programFinished"
    const val MISSING_ANSWER = "missingAnswer"
    const val MAX_DURATION_REACHED = "maxDurationReached"

    /**
     * Holds all ten constants in declaration order. A constant added above must also be added
     * here, or it will be missing from the list.
     */
    val values = listOf(
        ALREADY_ANSWERED_QUESTION,
        ATTEMPT_COMPLETED_ELSEWHERE,
        ATTEMPT_IN_PROGRESS_ELSEWHERE,
        ATTEMPT_COMPLETED,
        ALREADY_COMPLETED_PROGRAM,
        NOT_MEMBER_OF_PROGRAM_SESSION,
        NOT_RUNNING_PROGRAM,
        PROGRAM_FINISHED,
        MISSING_ANSWER,
        MAX_DURATION_REACHED,
    )
}
