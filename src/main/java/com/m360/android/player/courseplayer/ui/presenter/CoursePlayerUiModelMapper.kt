/*
 * Builds the content state from a successful load. It finds how far the learner has reached, turns
 * that many steps into pages, and appends the end page once every step is reached. The summary and
 * the next and previous flags come from the same reached index and page count. The failure state
 * wraps an error placeholder whose click calls back into the presenter.
 */
package com.m360.android.player.courseplayer.ui.presenter

import android.view.View
import androidx.annotation.StringRes
import com.m360.android.design.player.progress.PlayerProgressSummaryUiModel
import com.m360.android.player.courseelements.ui.ErrorViewMapper
import com.m360.android.player.courseplayer.ui.model.CoursePlayerUiModel
import com.m360.android.player.courseplayer.ui.model.CoursePlayerUiModel.Content.Page
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.attempt.core.entity.AttemptOptions
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.player.courseplayer.core.entity.ErrorLevel
import com.m360.mobile.player.courseplayer.core.entity.PlayerAttempt
import com.m360.mobile.player.courseplayer.core.interactor.LoadCoursePlayerInteractor
import com.m360.mobile.util.Id
import javax.inject.Inject
import kotlin.time.Duration

/**
 * Turns the course's steps into the player's pages: every element up to the first one not yet
 * reached, an answered question as its correction when the attempt shows corrections on answer,
 * then the course end page once the last element is reached.
 */
class CoursePlayerUiModelMapper @Inject internal constructor(
    private val errorMapper: ErrorViewMapper,
) {

    fun map(response: LoadCoursePlayerInteractor.Response.Success): CoursePlayerUiModel {
        // A Success without an attempt throws IllegalArgumentException here.
        val attempt = requireNotNull(response.attempt)
        val courseId = attempt.context.courseId
        val isSocialEnabled = attempt.options.showForum != AttemptOptions.ShowForum.Never && !attempt.isOffline
        // This is -1 when nothing has been played or when the last played element is not among the
        // steps.
        val lastPlayedIndex = response.steps.indexOfFirst { it.courseElement.id == attempt.lastPlayedCourseElement?.id }
        // Example with 5 steps: nothing played and activeIndex 0 give 0, so one page; last played
        // 1 gives 2, so three pages; last played 4 gives 5, so all five steps plus the end page.
        val reachedIndex = maxOf(lastPlayedIndex + 1, response.activeIndex)
        val pages = response.steps.take(reachedIndex + 1).map { step ->
            if (step.isAnswered && step.courseElement.showsCorrection(attempt)) {
                Page.Correction(step.courseElement, courseId, isSocialEnabled)
            } else {
                // Answered steps without a shown correction, and every step of a finished attempt,
                // are shown inactive.
                Page.CourseElement(step.courseElement, courseId, Id(attempt.id), isActive = !step.isAnswered && !response.isFinished, isSocialEnabled)
            }
        } + listOfNotNull(
            Page.End(courseId, isSocialEnabled, (attempt.context as? AttemptContext.Path)?.pathSessionId, response.isFinished)
                .takeIf { reachedIndex >= response.steps.size },
        )
        // pages is never empty, since having no steps still yields the end page, so the clamp is
        // valid; an activeIndex past the last page selects the last one.
        val activeIndex = response.activeIndex.coerceIn(0, pages.lastIndex)
        // In the summary, a step is done once it is answered or when it lies at or before the last
        // played one, and it is accessible when it has a page. The end entry is done when the
        // attempt is finished and is accessible only when the end page exists.
        return CoursePlayerUiModel.Content(
            pages = pages,
            summary = PlayerProgressSummaryUiModel(
                elements = response.steps.mapIndexed { index, step ->
                    PlayerProgressSummaryUiModel.Element(
                        id = step.courseElement.id.raw,
                        title = step.courseElement.title(attempt),
                        isDone = step.isAnswered || index <= lastPlayedIndex,
                        isAccessible = index < pages.size,
                    )
                } + PlayerProgressSummaryUiModel.Element(END_ID, END_ID, response.isFinished, reachedIndex >= response.steps.size, isEnd = true),
                activeIndex = activeIndex,
            ),
            progress = response.progress,
            isNextAccessible = activeIndex < pages.lastIndex,
            isPreviousAccessible = activeIndex > 0,
        )
    }

    fun mapFailed(
        @StringRes errorStringRes: Int,
        errorLevel: ErrorLevel,
        presenter: CoursePlayerPresenter,
        formatArgs: List<Any>,
    ): CoursePlayerUiModel = CoursePlayerUiModel.Failed(
        errorMapper.mapPlaceholder(
            errorStringRes,
            errorLevel,
            View.OnClickListener { if (errorLevel == ErrorLevel.MAJOR) presenter.onRetry() else presenter.onClose() },
            formatArgs,
        ),
    )

    /**
     * A duration as minutes (rounded up), or seconds under a minute; null without one.
     */
    fun mapTimeString(duration: Duration?): String? = when {
        duration == null -> null
        // Only whole seconds count: 45 s gives "45 s", 61 s gives "2 min", 120 s gives "2 min",
        // and anything under a second gives "0 s".
        duration.inWholeSeconds < 60 -> "${duration.inWholeSeconds} s"
        else -> "${(duration.inWholeSeconds + 59) / 60} min"
    }

    /** A screencast, answered on a computer, has no correction: its own page shows the recording. */
    private fun CourseElement.showsCorrection(attempt: PlayerAttempt) =
        this is CourseElement.Question && this !is CourseElement.Question.Screencast &&
            attempt.options.showCorrection == AttemptOptions.ShowCorrection.OnAnswer

    /**
     * Falls back to the raw id when none of the attempt's elements has this id.
     */
    private fun CourseElement.title(attempt: PlayerAttempt) =
        attempt.elements.firstOrNull { it.id == id }?.name ?: id.raw

    private companion object {
        const val END_ID = "end"
    }
}
