/*
 * Sends a learner's answer for a course element and records it in the cached attempt, turning
 * failures into a fixed set of error codes. Op first validates the answer: offline it loads a
 * stored correction and checks the answer locally, and online it sends the answer through the
 * attempt repository and keeps any correction that comes back. The result, which is null for
 * offline polls, is then written into the cached attempt with the answer marked as sent. Business
 * errors whose keys are listed are mapped to specific Error values, and any other failure is
 * reported and becomes FAILED_TO_SEND_ANSWER. ResponseRetry only handles the correction-id
 * overload, and NoOp fails every call.
 */
package com.m360.mobile.player.courseelements.core.interactor

import com.m360.mobile.util.recover
import com.m360.mobile.util.mapFirst
import com.m360.mobile.util.flatMap
import com.m360.mobile.attempt.core.boundary.AttemptRepository
import com.m360.mobile.attempt.core.entity.Answer
import com.m360.mobile.attempt.core.entity.Attempt
import com.m360.mobile.course.core.boundary.CorrectionRepository
import com.m360.mobile.player.courseplayer.core.entity.ErrorLevel
import com.m360.mobile.player.courseplayer.core.interactor.helper.RandomErrorPicker
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import com.m360.mobile.util.error.recoverBusinessError
import com.m360.mobile.util.error.report
import com.m360.mobile.util.error.toM360Error
import kotlin.time.Duration

interface SendUserAnswerInteractor {
    sealed class Response {
        object Success : Response()
        data class Failure(val error: Error) : Response()
    }

    /**
     * Each error carries an ErrorLevel: FAILED_TO_SEND_ANSWER is the only MAJOR one, and all the
     * others are CRITICAL.
     */
    enum class Error(val errorLevel: ErrorLevel) {
        ATTEMPT_COMPLETED_ELSEWHERE(ErrorLevel.CRITICAL),
        ALREADY_ANSWERED_QUESTION(ErrorLevel.CRITICAL),
        OUTSIDE_OF_PLAYER(ErrorLevel.CRITICAL),
        FAILED_TO_SEND_ANSWER(ErrorLevel.MAJOR),
        ALREADY_COMPLETED_PROGRAM(ErrorLevel.CRITICAL),
        ATTEMPT_IN_PROGRESS_ELSEWHERE(ErrorLevel.CRITICAL),
        NOT_RUNNING_PROGRAM(ErrorLevel.CRITICAL),
        NOT_MEMBER_OF_PROGRAM_SESSION(ErrorLevel.CRITICAL),
        PROGRAM_FINISHED(ErrorLevel.CRITICAL),
        MAX_DURATION_REACHED(ErrorLevel.CRITICAL)
    }

    suspend fun execute(userAnswer: Answer, attemptId: Id<Attempt>): Response
    suspend fun execute(userAnswer: Answer, correctionId: String): Response

    class Op(
        private val attemptRepository: AttemptRepository,
        private val correctionRepository: CorrectionRepository,
        private val questionChecker: QuestionChecker,
        private val errorPicker: RandomErrorPicker,
        private val isOffline: Boolean
    ) : SendUserAnswerInteractor {

        // An error chosen by the error picker short-circuits the whole send
        override suspend fun execute(userAnswer: Answer, attemptId: Id<Attempt>): Response =
            errorPicker.pick(Error.values())?.let { Response.Failure(it) } ?: run {
                // Validation must succeed before the save runs, because flatMap skips the save on
                // failure and the cached attempt then stays unmarked. Business-error recovery runs
                // before the generic recover, so errors with a known key are not reported as
                // generic failures.
                validateAnswer(userAnswer, attemptId).flatMap { isCorrect ->
                    saveSentAnswerInAttempt(userAnswer, isCorrect, attemptId)
                }.mapFirst { Response.Success }
                    .recoverBusinessErrors()
                    .recover { error ->
                        report(error.toM360Error())
                        // Any error with no matching key is reported, then collapsed into the
                        // MAJOR-level FAILED_TO_SEND_ANSWER.
                        Response.Failure(Error.FAILED_TO_SEND_ANSWER)
                    }
            }

        /**
         * isOffline is fixed at construction, so a given Op always takes the same branch.
         */
        private suspend fun validateAnswer(userAnswer: Answer, attemptId: Id<Attempt>): Either<Boolean?, Throwable> =
            if (isOffline) {
                validateAnswerOffline(userAnswer)
            } else {
                validateAnswerOnline(userAnswer, attemptId)
            }

        /**
         * A failed correction lookup passes through on the error side, so the save step never
         * runs.
         */
        private suspend fun validateAnswerOffline(userAnswer: Answer): Either<Boolean?, Throwable> =
            correctionRepository.getCorrection(userAnswer.courseElementId, userAnswer.isPoll, Duration.INFINITE)
                .mapFirst { correction ->
                    if (userAnswer.isPoll) {
                        // Polls yield null even when a correction loads, so their saved answer has
                        // no correctness value.
                        null
                    } else {
                        questionChecker.check(userAnswer, correction)
                    }
                }

        /**
         * The result is destructured into the correctness flag and an optional correction. When a
         * correction is present, it is stored as a side effect before the flag is returned.
         */
        private suspend fun validateAnswerOnline(userAnswer: Answer, attemptId: Id<Attempt>): Either<Boolean?, Throwable> =
            attemptRepository.sendAnswer(attemptId, userAnswer).mapFirst { (isCorrect, correction) ->
                correction?.let {
                    correctionRepository.storeCorrection(correction)
                }
                isCorrect
            }

        /**
         * Reads the cached attempt, copies the answer with isSent set to true and the computed
         * isCorrect, replaces it through withAnswer, and stores the result. A failure at either
         * repository call is returned on the error side.
         */
        private suspend fun saveSentAnswerInAttempt(
            answer: Answer,
            isCorrect: Boolean?,
            attemptId: Id<Attempt>
        ): Either<Unit, Throwable> =
            attemptRepository.getCachedAttempt(attemptId).flatMap { attempt ->
                val updatedAnswer = answer.copy(isSent = true, isCorrect = isCorrect)
                val updatedAttempt = attempt.withAnswer(updatedAnswer)
                attemptRepository.storeAttempt(updatedAttempt)
            }

        /**
         * Op does not support the correction-id path, so calling this overload always throws.
         */
        override suspend fun execute(userAnswer: Answer, correctionId: String): Response {
            throw UnsupportedOperationException()
        }

        /**
         * Keys are matched as the exact strings given. For example, both "attemptCompleted" and
         * "attemptCompletedElsewhere" map to ATTEMPT_COMPLETED_ELSEWHERE.
         */
        private fun Either<Response.Success, Throwable>.recoverBusinessErrors(): Either<Response, Throwable> =
            recoverBusinessError(
                "alreadyAnsweredQuestion" to Response.Failure(Error.ALREADY_ANSWERED_QUESTION),
                "attemptCompletedElsewhere" to Response.Failure(Error.ATTEMPT_COMPLETED_ELSEWHERE),
                "attemptCompleted" to Response.Failure(Error.ATTEMPT_COMPLETED_ELSEWHERE),
                "alreadyCompletedProgram" to Response.Failure(Error.ALREADY_COMPLETED_PROGRAM),
                "attemptInProgressElsewhere" to Response.Failure(Error.ATTEMPT_IN_PROGRESS_ELSEWHERE),
                "notRunningProgram" to Response.Failure(Error.NOT_RUNNING_PROGRAM),
                "notMemberOfProgramSession" to Response.Failure(Error.NOT_MEMBER_OF_PROGRAM_SESSION),
                "programFinished" to Response.Failure(Error.PROGRAM_FINISHED),
                "maxDurationReached" to Response.Failure(Error.MAX_DURATION_REACHED)
            )
    }

    /**
     * Retries an answer by correction id, and its attempt-id overload always throws.
     */
    class ResponseRetry(private val attemptRepository: AttemptRepository) : SendUserAnswerInteractor {
        override suspend fun execute(userAnswer: Answer, attemptId: Id<Attempt>): Response {
            throw UnsupportedOperationException()
        }

        /**
         * There is no business-error mapping here, so every failure is reported and becomes
         * FAILED_TO_SEND_ANSWER.
         */
        override suspend fun execute(userAnswer: Answer, correctionId: String): Response {
            return attemptRepository.retryAnswer(userAnswer, correctionId)
                .mapFirst { Response.Success }
                .recover { error ->
                    report(error.toM360Error())
                    Response.Failure(Error.FAILED_TO_SEND_ANSWER)
                }
        }
    }

    /**
     * Fails both overloads without touching any repository or reporting anything.
     */
    object NoOp : SendUserAnswerInteractor {
        override suspend fun execute(userAnswer: Answer, attemptId: Id<Attempt>): Response =
            Response.Failure(Error.FAILED_TO_SEND_ANSWER)

        override suspend fun execute(userAnswer: Answer, correctionId: String): Response =
            Response.Failure(Error.FAILED_TO_SEND_ANSWER)
    }
}
