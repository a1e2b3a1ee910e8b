package com.m360.android.player.courseelements.ui

import com.m360.mobile.attempt.core.entity.Answer
import com.m360.mobile.player.courseelements.core.interactor.SendUserAnswerInteractor
import com.m360.mobile.player.courseelements.ui.CourseElementContract

/**
 * Sends an answer where the mode plays it: as the retry of a correction, or in the attempt.
 */
internal suspend fun SendUserAnswerInteractor.execute(
    answer: Answer,
    mode: CourseElementContract.Mode,
): SendUserAnswerInteractor.Response = when (mode) {
    is CourseElementContract.Mode.Retry -> execute(answer, mode.correctionId)
    else -> execute(answer, checkNotNull(mode.attemptId))
}
