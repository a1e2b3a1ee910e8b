/*
 * Describes what the challenge player shows. The CourseElement state carries the element to
 * render, the ids of its course and attempt, a header and an optional urge banner.
 */
package com.m360.mobile.challenge.ui.player.model

import com.m360.mobile.attempt.core.entity.Attempt
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.design.ErrorUiModel
import com.m360.mobile.util.Id
import kotlin.time.Duration
import com.m360.mobile.course.core.entity.CourseElement as Element

/**
 * The challenge player: loading, one element of the challenge's course at a time, or an error.
 */
sealed class ChallengePlayerUiModel {

    object Loading : ChallengePlayerUiModel()

    /**
     * The presenter first publishes this with urgeBanner null, then publishes a copy with the
     * banner once a question's bonus time runs out.
     */
    data class CourseElement(
        val header: Header,
        val urgeBanner: UrgeBanner?,
        val element: Element,
        val courseId: Id<Course>,
        val attemptId: Id<Attempt>,
    ) : ChallengePlayerUiModel() {

        /**
         * The course's name, where the learner is in it, and for a question the time left to win
         * the speed bonus.
         */
        data class Header(val title: String, val progress: String, val bonusProgress: BonusProgress?)

        /**
         * The time span the header's bonus indicator covers; the presenter uses 20 seconds.
         */
        data class BonusProgress(val duration: Duration)

        /** Shown once the bonus time of a question is over. */
        data class UrgeBanner(val text: String)
    }

    data class Error(val error: ErrorUiModel) : ChallengePlayerUiModel()
}
