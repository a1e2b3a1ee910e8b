/*
 * The screen is in exactly one of three states. Only Content carries the pages the pager shows,
 * along with the summary, the progress and the navigation flags.
 */
package com.m360.android.player.courseplayer.ui.model

import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.android.design.player.progress.PlayerProgressSummaryUiModel
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.util.Id

/**
 * What the course player shows: a loader, the pages of the course with the learner's progress, or
 * an error placeholder.
 */
sealed class CoursePlayerUiModel {

    object Loading : CoursePlayerUiModel()

    /**
     * progress is the attempt's percentage; the two flags follow the active page's place in pages,
     * so the first page has no previous and the last page has no next.
     */
    data class Content(
        val pages: List<Page>,
        val summary: PlayerProgressSummaryUiModel,
        val progress: Int,
        val isNextAccessible: Boolean,
        val isPreviousAccessible: Boolean,
    ) : CoursePlayerUiModel() {

        /**
         * The mapper keeps the pages in course order, with End only after the last element has
         * been reached.
         */
        sealed class Page {
            /** An element to play; isActive is false once it can no longer be answered. */
            data class CourseElement(
                val courseElement: com.m360.mobile.course.core.entity.CourseElement,
                val courseId: Id<Course>,
                val attemptId: Id<com.m360.mobile.attempt.core.entity.Attempt>,
                val isActive: Boolean,
                val isSocialActionsEnabled: Boolean,
            ) : Page()

            /** An answered question, shown with its correction. */
            data class Correction(
                val courseElement: com.m360.mobile.course.core.entity.CourseElement,
                val courseId: Id<Course>,
                val isSocialActionsEnabled: Boolean,
            ) : Page()

            /** The course end page. */
            data class End(
                val courseId: Id<Course>,
                val isSocialActionsEnabled: Boolean,
                val pathSessionId: String?,
                val isFinished: Boolean,
            ) : Page()
        }
    }

    /**
     * The placeholder carries the message and a single action, retry or close, chosen from the
     * error level.
     */
    data class Failed(val placeholderContent: PlaceholderViewUiModel) : CoursePlayerUiModel()
}
