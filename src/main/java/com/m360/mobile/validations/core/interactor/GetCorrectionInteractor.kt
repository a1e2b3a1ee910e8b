/*
 * Loads one correction, then fetches its author, attempt, course, question and latest submission,
 * and merges them into a single success response. Any error becomes a reported failure instead.
 * The correction must load first, because every other lookup uses ids taken from it. The five
 * follow-up lookups run concurrently as children of one coroutineScope, so a failure in one
 * cancels the others.
 */
package com.m360.mobile.validations.core.interactor

import com.m360.mobile.attempt.core.boundary.AttemptRepository
import com.m360.mobile.course.core.boundary.CourseRepository
import com.m360.mobile.user.core.boundary.UserRepository
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id
import com.m360.mobile.util.getOrThrow
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.report
import com.m360.mobile.util.error.toM360Error
import com.m360.mobile.util.toId
import com.m360.mobile.validations.core.boundary.QuestionRepository
import com.m360.mobile.validations.core.boundary.ValidationsRepository
import com.m360.mobile.validations.core.entity.Correction
import com.m360.mobile.validations.core.entity.Submission
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Duration
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class GetCorrectionInteractor(
    private val validationsRepository: ValidationsRepository,
    private val userRepository: UserRepository,
    private val courseRepository: CourseRepository,
    private val questionRepository: QuestionRepository,
    private val attemptRepository: AttemptRepository,
) {

    data class Request(
        val correctionId: String,
        val forceRefresh: Boolean = false,
    )

    sealed class Response {
        data class Success(
            val correction: Correction,
            val user: User,
            val trainingName: String,
            val courseName: String,
            val questionDescription: String?,
            val submission: Submission
        ) : Response()

        data class Failure(val error: M360Error) : Response()
    }

    /**
     * CancellationException is caught first and rethrown so cancellation still propagates. Any
     * other throwable, including those from getOrThrow, is converted, reported and wrapped in
     * Failure.
     */
    suspend fun execute(request: Request): Response = try {
        coroutineScope {
            val correction = validationsRepository.getCorrection(request.correctionId, request.forceRefresh).getOrThrow()
            val deferredUser = async {
                userRepository.getUser(Id(correction.authorId))
            }
            val deferredAttempt = async {
                // Attempt and course both pass zero freshness no matter what forceRefresh says,
                // since forceRefresh only reaches getCorrection.
                attemptRepository.getAttempt(
                    attemptId = correction.attempt.toId(),
                    freshness = Duration.ZERO,
                )
            }
            val deferredCourse = async {
                courseRepository.getCourse(
                    courseId = correction.courseId.toId(),
                    freshness = Duration.ZERO,
                )
            }
            val deferredQuestion = async {
                questionRepository.getQuestion(correction.questionId)
            }
            val deferredSubmission = async {
                // Only the last submission id is fetched. An empty submissionIds list makes last()
                // throw, and the catch below turns that into a Failure.
                validationsRepository.getSubmission(correction.submissionIds.last())
            }

            // The awaits run in a fixed order, and the first getOrThrow that throws leaves the
            // scope and cancels any lookups still running.
            val user = deferredUser.await().getOrThrow()
            val attempt = deferredAttempt.await().getOrThrow()
            val course = deferredCourse.await().getOrThrow()
            val question = deferredQuestion.await().getOrThrow()
            val submission = deferredSubmission.await().getOrThrow()

            // A null attempt yields an empty trainingName rather than a failure.
            Response.Success(correction, user, attempt?.trainingName.orEmpty(), course.name, question.description, submission)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (throwable: Throwable) {
        throwable.toM360Error().apply { report() }.let(Response::Failure)
    }
}
