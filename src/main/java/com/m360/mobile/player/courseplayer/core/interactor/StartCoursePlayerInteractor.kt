/*
 * Checks that a learner is signed in, asks PlayerAttemptStarter for the attempt, and turns a start
 * failure into one of the Error values through the attempt error id that attemptErrorId reads. On
 * success the attempt's cached copy is brought to the current language. The attempt then becomes
 * CoursePlayerRepository.attempt, which StopCoursePlayerInteractor and
 * PlayerSocialVisibilityHelper read later, and the first heartbeat goes out. Every failure returns
 * before the repository is written, so a failed start leaves any earlier session attempt in place.
 */
package com.m360.mobile.player.courseplayer.core.interactor

import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.attempt.core.boundary.AttemptRepository
import com.m360.mobile.attempt.core.entity.Attempt
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.attempt.core.entity.AttemptError
import com.m360.mobile.player.courseplayer.core.boundary.CoursePlayerRepository
import com.m360.mobile.player.courseplayer.core.boundary.PlayerAnalytics
import com.m360.mobile.player.courseplayer.core.entity.ErrorLevel
import com.m360.mobile.player.courseplayer.core.interactor.helper.Heartbeater
import com.m360.mobile.player.courseplayer.core.interactor.helper.PlayerAttemptStarter
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import com.m360.mobile.util.LocaleRepository
import com.m360.mobile.util.error.report
import com.m360.mobile.util.error.toM360Error

/**
 * Opens a player session: starts or resumes the attempt for the signed-in learner, keeps it as the
 * session's attempt and sends the first heartbeat.
 */
class StartCoursePlayerInteractor(
    private val playerAttemptStarter: PlayerAttemptStarter,
    private val coursePlayerRepository: CoursePlayerRepository,
    private val accountRepository: AccountRepository,
    private val localeRepository: LocaleRepository,
    private val attemptRepository: AttemptRepository,
    private val heartbeater: Heartbeater,
    private val analytics: PlayerAnalytics,
) {
    /**
     * A null attemptId lets the starter begin a new attempt; a given id is resumed.
     */
    data class Request(
        val attemptId: Id<Attempt>?,
        val attemptContext: AttemptContext,
    )

    sealed class Response {
        object Success : Response()
        data class Failure(val error: Error) : Response()
    }

    /**
     * Only FAILED_TO_START is MAJOR; every refusal from the platform is CRITICAL.
     */
    enum class Error(val errorLevel: ErrorLevel) {
        NOT_SIGNED_IN(ErrorLevel.CRITICAL),
        ALREADY_COMPLETED_PROGRAM(ErrorLevel.CRITICAL),
        ATTEMPT_COMPLETED_ELSEWHERE(ErrorLevel.CRITICAL),
        ATTEMPT_IN_PROGRESS_ELSEWHERE(ErrorLevel.CRITICAL),
        NOT_MEMBER_OF_PROGRAM_SESSION(ErrorLevel.CRITICAL),
        NOT_RUNNING_PROGRAM(ErrorLevel.CRITICAL),
        PROGRAM_FINISHED(ErrorLevel.CRITICAL),
        MAX_DURATION_REACHED(ErrorLevel.CRITICAL),
        FAILED_TO_START(ErrorLevel.MAJOR),
    }

    suspend fun execute(request: Request): Response {
        // Sign-in is checked first, so a signed-out learner never reaches the starter.
        if (accountRepository.getAccountUser() is Either.Second) return Response.Failure(Error.NOT_SIGNED_IN)
        val attempt = when (val result = playerAttemptStarter.start(request.attemptId, request.attemptContext)) {
            is Either.First -> result.value
            is Either.Second -> return Response.Failure(result.value.toStartError())
        }
        // A resumed attempt follows the language now selected.
        val language = localeRepository.currentLanguage
        // PlayerAttempt.id is the raw id, so it is wrapped again. With no cached attempt, or one
        // already in this language, nothing is updated, and the update's answer is not read.
        val cached = attemptRepository.getCachedAttempt(Id(attempt.id))
        if (cached is Either.First && cached.value.language != language) {
            attemptRepository.updateLangAttempt(Id(attempt.id), language)
        }
        coursePlayerRepository.attempt = attempt
        // Runs only after the attempt is stored; the time it answers is not used here.
        heartbeater.beat(attempt)
        return Response.Success
    }

    /**
     * Example: an ApiRequest failure with id ATTEMPT_COMPLETED maps to
     * ATTEMPT_COMPLETED_ELSEWHERE. An id outside AttemptError.values reads as null and becomes
     * FAILED_TO_START, the only case that is reported.
     */
    private fun Throwable.toStartError(): Error = when (attemptErrorId()) {
        AttemptError.ALREADY_COMPLETED_PROGRAM -> Error.ALREADY_COMPLETED_PROGRAM
        AttemptError.ATTEMPT_COMPLETED_ELSEWHERE, AttemptError.ATTEMPT_COMPLETED -> Error.ATTEMPT_COMPLETED_ELSEWHERE
        AttemptError.ATTEMPT_IN_PROGRESS_ELSEWHERE -> Error.ATTEMPT_IN_PROGRESS_ELSEWHERE
        AttemptError.NOT_MEMBER_OF_PROGRAM_SESSION -> Error.NOT_MEMBER_OF_PROGRAM_SESSION
        AttemptError.NOT_RUNNING_PROGRAM -> Error.NOT_RUNNING_PROGRAM
        AttemptError.PROGRAM_FINISHED -> Error.PROGRAM_FINISHED
        AttemptError.MAX_DURATION_REACHED -> Error.MAX_DURATION_REACHED
        else -> Error.FAILED_TO_START.also { report(toM360Error()) }
    }
}
