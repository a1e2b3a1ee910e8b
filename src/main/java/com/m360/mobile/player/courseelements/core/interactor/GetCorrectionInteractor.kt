/*
 * Builds what a correction screen needs for one question of the attempt in the player session. It
 * takes the question from the session's loaded elements, the learner's cached answer if there is
 * one, and the correction from the correction repository. The session attempt must be set in
 * CoursePlayerRepository before execute is called, or the call fails as OUTSIDE_OF_PLAYER. The
 * error picker may end the call with one of the Error cases before any lookup.
 */
package com.m360.mobile.player.courseelements.core.interactor

import com.m360.mobile.attempt.core.boundary.AttemptRepository
import com.m360.mobile.attempt.core.entity.Answer
import com.m360.mobile.course.core.boundary.CorrectionRepository
import com.m360.mobile.course.core.entity.Correction
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.player.courseplayer.core.boundary.CoursePlayerRepository
import com.m360.mobile.player.courseplayer.core.entity.ErrorLevel
import com.m360.mobile.player.courseplayer.core.interactor.helper.RandomErrorPicker
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import com.m360.mobile.util.getOrNull
import com.m360.mobile.util.toId
import kotlin.time.Duration

/**
 * The correction of a question answered in the attempt being played, with the question and the
 * learner's answer.
 */
class GetCorrectionInteractor(
    private val coursePlayerRepository: CoursePlayerRepository,
    private val correctionRepository: CorrectionRepository,
    private val attemptRepository: AttemptRepository,
    private val errorPicker: RandomErrorPicker,
) {
    sealed class Response {
        data class Success(val question: CourseElement.Question, val correction: Correction, val answer: Answer?) : Response()
        data class Failure(val error: Error) : Response()
    }

    enum class Error(val errorLevel: ErrorLevel) {
        OUTSIDE_OF_PLAYER(ErrorLevel.CRITICAL),
        CORRECTION_MISSING(ErrorLevel.MAJOR),
    }

    suspend fun execute(courseElementId: Id<CourseElement>): Response {
        // A non-null pick returns that failure at once, before any repository is read.
        errorPicker.pick(Error.values())?.let { return Response.Failure(it) }
        val playerAttempt = coursePlayerRepository.attempt ?: return Response.Failure(Error.OUTSIDE_OF_PLAYER)
        // An id that is not among the session's elements, or that belongs to an element that is
        // not a question, is reported as CORRECTION_MISSING rather than as a separate error.
        val question = playerAttempt.courseElements.firstOrNull { it.id == courseElementId } as? CourseElement.Question
            ?: return Response.Failure(Error.CORRECTION_MISSING)
        // getCorrection receives true only for polls and false for every other question type.
        val isPoll = question.type == CourseElement.Type.POLL
        // A cached attempt that cannot be read, or one with no answer for this element, gives a
        // null answer, and the correction still loads.
        val answer = attemptRepository.getCachedAttempt(playerAttempt.id.toId()).getOrNull()
            ?.answers?.firstOrNull { it.courseElementId == courseElementId }
        // Passes Duration.INFINITE as the freshness, so no re-read is forced.
        return when (val result = correctionRepository.getCorrection(courseElementId, isPoll, Duration.INFINITE)) {
            is Either.First -> Response.Success(question, result.value, answer)
            is Either.Second -> Response.Failure(Error.CORRECTION_MISSING)
        }
    }
}
