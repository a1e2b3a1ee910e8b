/*
 * Maps the course end response to an icon and strings, taken from the resources of the injected
 * context.
 */
package com.m360.android.player.courseelements.ui.end.presenter

import android.content.Context
import com.m360.android.player.R
import com.m360.android.player.courseelements.ui.end.CourseEndContract.UiModel
import com.m360.mobile.player.courseelements.core.interactor.LoadCourseEndElementInteractor
import com.m360.mobile.player.courseplayer.core.entity.PlayerAttempt
import javax.inject.Inject

class CourseEndUiModelMapper @Inject constructor(private val context: Context) {

    /**
     * The score is shown only when questions were answered; an unfinished attempt says what is
     * left to do.
     */
    fun map(response: LoadCourseEndElementInteractor.Response.Success): UiModel.Content {
        // An offline-module success counts as success, and RETRY counts as failure, so a RETRY
        // result gets the failure icon, title and description.
        val success = response.result == PlayerAttempt.Result.SUCCESS ||
            response.result == PlayerAttempt.Result.OFFLINE_ATTEMPT_MODULE_SUCCESS
        val failed = response.result == PlayerAttempt.Result.FAILED || response.result == PlayerAttempt.Result.RETRY
        return UiModel.Content(
            icon = when {
                success -> R.drawable.ic_trophy
                failed -> R.drawable.ic_failure
                else -> R.drawable.ic_success
            },
            title = context.getString(
                when {
                    // Being unfinished wins over any result: an unfinished SUCCESS still gets the
                    // trophy icon, but it gets the not-finished title and description.
                    !response.isFinished -> R.string.course_end_not_finished_title
                    success -> R.string.course_end_success_title
                    failed -> R.string.course_end_failed_title
                    else -> R.string.course_end_finished_title
                },
            ),
            score = if (response.questions > 0) {
                // With 3 correct answers out of 5 questions, the format string receives 3 and 5;
                // with 0 questions the score is null and hidden.
                context.getString(R.string.course_end_score, response.correctAnswers, response.questions)
            } else {
                null
            },
            description = context.getString(
                when {
                    !response.isFinished -> R.string.course_end_not_finished_description
                    // WAIT has its own description but no title or icon of its own, so a finished
                    // WAIT shows the success icon and the finished title.
                    response.result == PlayerAttempt.Result.WAIT -> R.string.course_end_wait_description
                    failed -> R.string.course_end_failed_description
                    else -> R.string.course_end_finished_description
                },
            ),
            isFinished = response.isFinished,
        )
    }
}
