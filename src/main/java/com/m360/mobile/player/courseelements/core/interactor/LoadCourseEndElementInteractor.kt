/*
 * Computes the course end page's data from the session attempt and from its cached copy in the
 * attempt repository. If either copy is missing, the single Failure object is returned. Either
 * copy can mark the attempt as finished, and a result is given only then.
 */
package com.m360.mobile.player.courseelements.core.interactor

import com.m360.mobile.attempt.core.boundary.AttemptRepository
import com.m360.mobile.player.courseplayer.core.boundary.CoursePlayerRepository
import com.m360.mobile.player.courseplayer.core.entity.PlayerAttempt
import com.m360.mobile.player.courseplayer.data.mapper.toEntity
import com.m360.mobile.util.Either
import com.m360.mobile.util.toId

/**
 * The course end page of the attempt being played: its result once closed, and the learner's
 * score over the answered questions (polls not counted).
 */
class LoadCourseEndElementInteractor(
    private val coursePlayerRepository: CoursePlayerRepository,
    private val attemptRepository: AttemptRepository,
) {
    sealed class Response {
        data class Success(
            val isFinished: Boolean,
            val result: PlayerAttempt.Result?,
            val correctAnswers: Int,
            val questions: Int,
        ) : Response()

        object Failure : Response()
    }

    suspend fun execute(): Response {
        val playerAttempt = coursePlayerRepository.attempt ?: return Response.Failure
        val attempt = when (val cached = attemptRepository.getCachedAttempt(playerAttempt.id.toId())) {
            is Either.First -> cached.value
            is Either.Second -> return Response.Failure
        }
        // Poll answers are left out of both counts. An answer whose isCorrect is null counts as a
        // question but not as a correct one. For example, three answers made of one poll, one
        // correct answer and one unchecked answer give correctAnswers 1 and questions 2.
        val questions = attempt.answers.filter { !it.isPoll }
        // The result stays null until the session copy is closed or the cached copy is finished.
        return Response.Success(
            isFinished = playerAttempt.isClosed || attempt.finished,
            result = if (playerAttempt.isClosed || attempt.finished) attempt.result.toEntity() else null,
            correctAnswers = questions.count { it.isCorrect == true },
            questions = questions.size,
        )
    }
}
