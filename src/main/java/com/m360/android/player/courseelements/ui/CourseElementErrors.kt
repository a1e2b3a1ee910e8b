/*
 * Maps each error of the element-loading and answer-sending interactors to the message resource
 * its error view shows.
 */
package com.m360.android.player.courseelements.ui

import androidx.annotation.StringRes
import com.m360.android.player.R
import com.m360.mobile.player.courseelements.core.interactor.GetCourseElementInteractor
import com.m360.mobile.player.courseelements.core.interactor.SendUserAnswerInteractor

/**
 * An exhaustive when with no else, so a new Error constant fails to compile until it has a message
 * here.
 */
@StringRes
fun GetCourseElementInteractor.Error.toStringRes(): Int = when (this) {
    // Feeds the placeholder text in QuestionAnswering.load; whether the button closes or retries
    // comes from the error's level, not from this mapping.
    GetCourseElementInteractor.Error.CONTENT_MISSING -> R.string.error_element_unavailable
    GetCourseElementInteractor.Error.ATTEMPT_MISSING -> R.string.error_attempt_missing
}

/**
 * Also exhaustive; feeds the popup that QuestionAnswering.send shows when an answer is refused.
 */
@StringRes
fun SendUserAnswerInteractor.Error.toStringRes(): Int = when (this) {
    SendUserAnswerInteractor.Error.ATTEMPT_COMPLETED_ELSEWHERE -> R.string.error_attempt_completed_elsewhere
    SendUserAnswerInteractor.Error.ALREADY_ANSWERED_QUESTION -> R.string.error_already_answered_question
    SendUserAnswerInteractor.Error.OUTSIDE_OF_PLAYER -> R.string.error_outside_of_player
    SendUserAnswerInteractor.Error.FAILED_TO_SEND_ANSWER -> R.string.error_failed_to_send_answer
    SendUserAnswerInteractor.Error.ALREADY_COMPLETED_PROGRAM -> R.string.error_already_completed_program
    SendUserAnswerInteractor.Error.ATTEMPT_IN_PROGRESS_ELSEWHERE -> R.string.error_attempt_in_progress_elsewhere
    SendUserAnswerInteractor.Error.NOT_RUNNING_PROGRAM -> R.string.error_not_running_program
    SendUserAnswerInteractor.Error.NOT_MEMBER_OF_PROGRAM_SESSION -> R.string.error_not_member_of_program_session
    SendUserAnswerInteractor.Error.PROGRAM_FINISHED -> R.string.error_program_finished
    SendUserAnswerInteractor.Error.MAX_DURATION_REACHED -> R.string.error_max_duration_reached
}
