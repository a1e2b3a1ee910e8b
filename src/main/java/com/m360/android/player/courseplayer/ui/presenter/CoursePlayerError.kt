/*
 * Pairs each player error with a severity and a message resource, and gives the start and
 * heartbeat interactors' own error types a message through two extension functions. The severity
 * drives the mapper's failure placeholder, whose click retries on MAJOR and closes the player on
 * any other level.
 */
package com.m360.android.player.courseplayer.ui.presenter

import androidx.annotation.StringRes
import com.m360.android.player.R
import com.m360.mobile.player.courseplayer.core.entity.ErrorLevel
import com.m360.mobile.player.courseplayer.core.interactor.HeartbeatInteractor
import com.m360.mobile.player.courseplayer.core.interactor.StartCoursePlayerInteractor

/**
 * The errors the player shows while moving through the course, with their level and message.
 */
enum class CoursePlayerError(val errorLevel: ErrorLevel, @param:StringRes val stringRes: Int) {
    ALREADY_COMPLETED_PROGRAM(ErrorLevel.CRITICAL, R.string.error_already_completed_program),
    ATTEMPT_COMPLETED_ELSEWHERE(ErrorLevel.CRITICAL, R.string.error_attempt_completed_elsewhere),
    ATTEMPT_IN_PROGRESS_ELSEWHERE(ErrorLevel.CRITICAL, R.string.error_attempt_in_progress_elsewhere),
    MAX_DURATION_REACHED(ErrorLevel.CRITICAL, R.string.error_max_duration_reached),
    /**
     * MIN_DURATION_NOT_REACHED and CONTENT_MISSING are the only INFORMATIVE errors.
     */
    MIN_DURATION_NOT_REACHED(ErrorLevel.INFORMATIVE, R.string.error_min_duration_not_reached),
    CONTENT_MISSING(ErrorLevel.INFORMATIVE, R.string.error_content_missing),
    NOT_MEMBER_OF_PROGRAM_SESSION(ErrorLevel.CRITICAL, R.string.error_not_member_of_program_session),
    NOT_RUNNING_PROGRAM(ErrorLevel.CRITICAL, R.string.error_not_running_program),
    PROGRAM_FINISHED(ErrorLevel.CRITICAL, R.string.error_program_finished),
    /**
     * UNKNOWN is the only MAJOR error, so it alone offers a retry; the CRITICAL ones close the
     * player.
     */
    UNKNOWN(ErrorLevel.MAJOR, R.string.error_unknown_player),
}

/**
 * The when has no else branch, so each new start error fails to compile until it is given a
 * message.
 */
@StringRes
fun StartCoursePlayerInteractor.Error.toStringRes(): Int = when (this) {
    StartCoursePlayerInteractor.Error.NOT_SIGNED_IN -> R.string.error_not_signed_in
    StartCoursePlayerInteractor.Error.ALREADY_COMPLETED_PROGRAM -> R.string.error_already_completed_program
    StartCoursePlayerInteractor.Error.ATTEMPT_COMPLETED_ELSEWHERE -> R.string.error_attempt_completed_elsewhere
    StartCoursePlayerInteractor.Error.ATTEMPT_IN_PROGRESS_ELSEWHERE -> R.string.error_attempt_in_progress_elsewhere
    StartCoursePlayerInteractor.Error.NOT_MEMBER_OF_PROGRAM_SESSION -> R.string.error_not_member_of_program_session
    StartCoursePlayerInteractor.Error.NOT_RUNNING_PROGRAM -> R.string.error_not_running_program
    StartCoursePlayerInteractor.Error.PROGRAM_FINISHED -> R.string.error_program_finished
    StartCoursePlayerInteractor.Error.MAX_DURATION_REACHED -> R.string.error_max_duration_reached
    // FAILED_TO_START has a message of its own, with no matching enum case above.
    StartCoursePlayerInteractor.Error.FAILED_TO_START -> R.string.error_failed_to_start_attempt
}

@StringRes
fun HeartbeatInteractor.Error.toStringRes(): Int = when (this) {
    HeartbeatInteractor.Error.MAX_DURATION_REACHED -> R.string.error_max_duration_reached
    HeartbeatInteractor.Error.ATTEMPT_COMPLETED_ELSEWHERE -> R.string.error_attempt_completed_elsewhere
    // OUTSIDE_OF_PLAYER shares the generic player message used by UNKNOWN.
    HeartbeatInteractor.Error.OUTSIDE_OF_PLAYER -> R.string.error_unknown_player
    // FAILED_TO_BEAT is the only heartbeat error whose message is not shared with the enum above.
    HeartbeatInteractor.Error.FAILED_TO_BEAT -> R.string.error_heartbeat_failed
}
