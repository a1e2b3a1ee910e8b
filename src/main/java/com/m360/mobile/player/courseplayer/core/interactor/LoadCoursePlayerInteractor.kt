/*
 * Drives navigation through the session's course. Each request yields the steps with their
 * answered flags, the index to show and the progress, or else one of the outcome objects. Start
 * and Chosen only read the session attempt. Next and QuestionAnswered push updated progress
 * through the attempt updater, and End checks the attempt and then closes it through the closer.
 * The new attempt is written back to CoursePlayerRepository only after the updater or closer
 * succeeds, so a failure leaves the session unchanged.
 */
package com.m360.mobile.player.courseplayer.core.interactor

import com.m360.mobile.achievements.core.interactor.helper.UpdateAchievementHelper
import com.m360.mobile.attempt.core.boundary.AttemptRepository
import com.m360.mobile.attempt.core.entity.AttemptError
import com.m360.mobile.course.core.boundary.CorrectionRepository
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.player.courseplayer.core.boundary.CoursePlayerRepository
import com.m360.mobile.player.courseplayer.core.boundary.PlayerAnalytics
import com.m360.mobile.player.courseplayer.core.entity.PlayerAttempt
import com.m360.mobile.player.courseplayer.core.interactor.helper.Heartbeater
import com.m360.mobile.player.courseplayer.core.interactor.helper.PlayerAttemptCloser
import com.m360.mobile.player.courseplayer.core.interactor.helper.PlayerAttemptUpdater
import com.m360.mobile.player.courseplayer.core.interactor.helper.RandomErrorPicker
import com.m360.mobile.util.Either
import com.m360.mobile.util.error.report
import com.m360.mobile.util.error.toM360Error
import kotlin.time.Duration

/**
 * Moves through the session's course: the steps played so far and the one to show. Going on from
 * an element saves the progress; the end checks every question is answered and the minimum time is
 * spent, then closes the attempt as finished and updates the course achievements.
 */
class LoadCoursePlayerInteractor(
    private val coursePlayerRepository: CoursePlayerRepository,
    private val correctionRepository: CorrectionRepository,
    private val attemptRepository: AttemptRepository,
    private val playerAttemptUpdater: PlayerAttemptUpdater,
    private val playerAttemptCloser: PlayerAttemptCloser,
    private val updateAchievementHelper: UpdateAchievementHelper,
    private val heartbeater: Heartbeater,
    private val errorPicker: RandomErrorPicker,
    private val analytics: PlayerAnalytics,
) {
    /**
     * Chosen, Next and QuestionAnswered carry raw ids, which are compared with
     * CourseElement.id.raw.
     */
    sealed class Request {
        object Start : Request()
        object End : Request()
        data class Chosen(val id: String) : Request()
        data class Next(val id: String) : Request()
        data class QuestionAnswered(val id: String) : Request()
    }

    data class Step(
        val courseElement: CourseElement,
        val isAnswered: Boolean,
    )

    sealed class Response {
        data class Success(
            val steps: List<Step>,
            val activeIndex: Int,
            val progress: Int,
            val isFinished: Boolean,
            val result: PlayerAttempt.Result? = null,
            val attempt: PlayerAttempt? = null,
        ) : Response()

        object AlreadyCompletedProgram : Response()
        object AttemptCompletedElsewhere : Response()
        object AttemptInProgressElsewhere : Response()
        object MaxDurationReached : Response()
        object MissingAnswer : Response()
        object MissingContent : Response()
        object NotMemberOfProgramSession : Response()
        object NotRunningProgram : Response()
        object ProgramFinished : Response()
        /**
         * minDuration carries the attempt's required minimum time.
         */
        data class MinDurationNotReached(val minDuration: Duration?) : Response()
        object Failure : Response()
    }

    suspend fun execute(request: Request): Response {
        // The picker can return one of these two responses before anything is read.
        errorPicker.pick(arrayOf<Response>(Response.AttemptCompletedElsewhere, Response.MissingContent))?.let { return it }
        val attempt = coursePlayerRepository.attempt ?: return Response.Failure
        val elements = attempt.courseElements
        if (elements.isEmpty()) return Response.MissingContent
        // The result is -1 when nothing has been played or the last played element is not in the
        // list, so Start then opens the first element.
        val lastPlayedIndex = elements.indexOfFirst { it.id == attempt.lastPlayedCourseElement?.id }
        return when (request) {
            // Start resumes just after the furthest element played, capped at the last element, so
            // it never opens the end page. For example, with five elements and the third played
            // last, it opens index 3.
            Request.Start -> success(attempt, (lastPlayedIndex + 1).coerceAtMost(elements.lastIndex))
            is Request.Chosen -> {
                // With the furthest element played at index 2, indices 0 to 3 can be chosen; index
                // 4, or an unknown id, gives MissingContent.
                val index = elements.indexOfFirst { it.id.raw == request.id }
                // Only elements already reached can be chosen.
                if (index < 0 || index > lastPlayedIndex + 1) Response.MissingContent else success(attempt, index)
            }
            is Request.Next -> saveProgress(attempt, request.id, next = true)
            is Request.QuestionAnswered -> saveProgress(attempt, request.id, next = false)
            Request.End -> end(attempt)
        }
    }

    /**
     * Records that the learner reached an element. Next moves to the following index, which can be
     * elements.size, the end page; QuestionAnswered stays on the same index.
     */
    private suspend fun saveProgress(attempt: PlayerAttempt, elementId: String, next: Boolean): Response {
        val elements = attempt.courseElements
        val index = elements.indexOfFirst { it.id.raw == elementId }
        if (index < 0) return Response.MissingContent
        // A closed attempt is navigated but never updated again.
        if (attempt.isClosed) return success(attempt, if (next) (index + 1).coerceAtMost(elements.size) else index)
        // Going on from an element played before keeps the furthest one played.
        val summary = attempt.elements.firstOrNull { it.id.raw == elementId }
            ?.takeIf { index > elements.indexOfFirst { it.id == attempt.lastPlayedCourseElement?.id } }
        // Progress only grows. For example, with 4 elements, going on from index 1 gives (1 + 1) *
        // 100 / 4 = 50, kept only if it is above the stored progress. The division rounds down, so
        // index 0 of 3 gives 33. Answers come from the cached attempt when it can be read;
        // otherwise the session's own answers are kept.
        val updated = attempt.copy(
            progress = maxOf(attempt.progress, (index + 1) * 100 / elements.size),
            lastPlayedCourseElement = summary ?: attempt.lastPlayedCourseElement,
            answers = attemptRepository.getCachedAttempt(com.m360.mobile.util.Id(attempt.id))
                .let { if (it is Either.First) it.value.answers else attempt.answers },
        )
        // The session is replaced only after the updater accepts the new state.
        return when (val result = playerAttemptUpdater.update(updated)) {
            is Either.First -> {
                coursePlayerRepository.attempt = updated
                success(updated, if (next) (index + 1).coerceAtMost(elements.size) else index)
            }
            is Either.Second -> result.value.toResponse()
        }
    }

    /**
     * Finishes the course: every required question must be answered and the minimum time spent
     * before the attempt is closed.
     */
    private suspend fun end(attempt: PlayerAttempt): Response {
        if (attempt.isClosed) return success(attempt, attempt.courseElements.size)
        // An answer counts whether or not it has been sent.
        val answered = attempt.answers.map { it.courseElementId }.toSet()
        // Only questions of type QUESTION must be answered; polls and other types can be left
        // unanswered.
        val unanswered = attempt.courseElements.any {
            it is CourseElement.Question && it.type == CourseElement.Type.QUESTION && it.id !in answered
        }
        if (unanswered) return Response.MissingAnswer
        // For example, 4 minutes spent against a 5-minute minimum returns MinDurationNotReached
        // carrying the 5 minutes.
        if (attempt.globalTime < attempt.options.minTime) return Response.MinDurationNotReached(attempt.options.minTime)
        // close is called with true here, and the result it returns is passed into the Success.
        return when (val result = playerAttemptCloser.close(attempt, true)) {
            is Either.First -> {
                // Progress is forced to 100 and the attempt marked closed. After that, heartbeats
                // and progress saves no longer call their helpers.
                val finished = attempt.copy(progress = 100, isClosed = true)
                coursePlayerRepository.attempt = finished
                updateAchievementHelper.onCourseFinished()
                // An activeIndex equal to the element count opens the end page.
                success(finished, attempt.courseElements.size, result.value)
            }
            is Either.Second -> result.value.toResponse()
        }
    }

    /**
     * activeIndex may be one past the last element: the course end page.
     */
    private fun success(attempt: PlayerAttempt, activeIndex: Int, result: PlayerAttempt.Result? = null): Response.Success {
        // A step is answered when any answer in the attempt, draft or sent, carries its element
        // id.
        val answered = attempt.answers.map { it.courseElementId }.toSet()
        return Response.Success(
            steps = attempt.courseElements.map { Step(it, it.id in answered) },
            activeIndex = activeIndex,
            progress = attempt.progress,
            isFinished = attempt.isClosed,
            result = result,
            attempt = attempt,
        )
    }

    /**
     * Maps attempt error ids to dedicated responses; an id that is not listed is reported and
     * becomes Failure.
     */
    private fun Throwable.toResponse(): Response = when (attemptErrorId()) {
        AttemptError.ALREADY_COMPLETED_PROGRAM -> Response.AlreadyCompletedProgram
        // Both completion codes give the same AttemptCompletedElsewhere response.
        AttemptError.ATTEMPT_COMPLETED_ELSEWHERE, AttemptError.ATTEMPT_COMPLETED -> Response.AttemptCompletedElsewhere
        AttemptError.ATTEMPT_IN_PROGRESS_ELSEWHERE -> Response.AttemptInProgressElsewhere
        AttemptError.MAX_DURATION_REACHED -> Response.MaxDurationReached
        AttemptError.MISSING_ANSWER -> Response.MissingAnswer
        AttemptError.NOT_MEMBER_OF_PROGRAM_SESSION -> Response.NotMemberOfProgramSession
        AttemptError.NOT_RUNNING_PROGRAM -> Response.NotRunningProgram
        AttemptError.PROGRAM_FINISHED -> Response.ProgramFinished
        else -> Response.Failure.also { report(toM360Error()) }
    }
}
