/*
 * Loads one training, whichever of path, program session or course its id names, together with its
 * author and the account user's progress on it. The training is fetched first with the request's
 * refresh mode, because the author id is read from it. The author and the progress are then
 * fetched in parallel inside one coroutine scope. Every lookup returns an Either whose first side
 * holds the value and whose second holds a Throwable. Any failure is converted to an M360Error,
 * reported and returned as Response.Failure; otherwise all three results go into Response.Success.
 */
package com.m360.mobile.mytrainings.core.interactor

import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.attempt.core.interactor.GetCourseProgress
import com.m360.mobile.attempt.core.interactor.GetProgramProgress
import com.m360.mobile.course.core.boundary.CourseRepository
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.mytrainings.core.entity.MyWork
import com.m360.mobile.mytrainings.core.interactor.helper.RefreshMode
import com.m360.mobile.path.core.boundary.PathRepository
import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.path.core.interactor.GetPathProgress
import com.m360.mobile.program.core.boundary.ProgramRepository
import com.m360.mobile.program.core.entity.ProgramSession
import com.m360.mobile.training.core.entity.Progress
import com.m360.mobile.user.core.boundary.UserRepository
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.report
import com.m360.mobile.util.error.toM360Error
import com.m360.mobile.util.toId
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import com.m360.mobile.util.map

class LoadTrainingInteractor(
    private val accountRepository: AccountRepository,

    private val pathRepository: PathRepository,
    private val programRepository: ProgramRepository,
    private val courseRepository: CourseRepository,
    private val userRepository: UserRepository,

    private val getCourseProgress: GetCourseProgress,
    private val getProgramProgress: GetProgramProgress,
    private val getPathProgress: GetPathProgress,
) {

    data class Request(
        val trainingId: MyWork.TrainingId,
        val refreshMode: RefreshMode,
    )

    sealed class Response {
        /**
         * The training is typed Any and holds the Path, ProgramSession or Course that getTraining
         * loaded. Author and progress are null when the training has no author id or no progress
         * exists.
         */
        data class Success(
            val training: Any,
            val author: User?,
            val progress: Progress?,
        ) : Response()

        data class Failure(val error: M360Error) : Response()
    }

    suspend operator fun invoke(request: Request): Response {
        return coroutineScope {
            // If the training fails to load, the scope returns at once and neither the author nor
            // the progress is requested.
            val training = when (val result = getTraining(request.trainingId, request.refreshMode)) {
                is Either.First -> result.value
                is Either.Second -> return@coroutineScope failure(result.value)
            }
            // The two lookups are independent, so they run concurrently as children of the
            // coroutine scope.
            val userDeferred = async { getUser(request.refreshMode, training) }
            val progressDeferred = async { getProgress(request.trainingId) }

            // Both results are awaited before either one is checked
            val userResult = userDeferred.await()
            val progressResult = progressDeferred.await()
            // The user result is checked first, so when both lookups fail, only the user error is
            // reported and returned.
            val user = when (userResult) {
                is Either.First -> userResult.value
                is Either.Second -> return@coroutineScope failure(userResult.value)
            }
            val progress = when (progressResult) {
                is Either.First -> progressResult.value
                is Either.Second -> return@coroutineScope failure(progressResult.value)
            }

            Response.Success(
                training = training,
                author = user,
                progress = progress,
            )
        }
    }

    /**
     * Every failure path goes through this method, so each error is reported once before it is
     * wrapped.
     */
    private fun failure(throwable: Throwable): Response.Failure {
        val error = throwable.toM360Error()
        error.report()
        return Response.Failure(error)
    }

    private suspend fun getTraining(
        trainingId: MyWork.TrainingId,
        refreshMode: RefreshMode,
    ): Either<Any, Throwable> = when (trainingId.type) {
        // The map { it } call widens each branch's success type to Any, so the three branches
        // share one return type.
        MyWork.TrainingId.Type.Path -> getPath(refreshMode, trainingId.id.toId()).map { it }
        MyWork.TrainingId.Type.Program -> getProgramSession(refreshMode, trainingId.id.toId()).map { it }
        MyWork.TrainingId.Type.Course -> getCourse(refreshMode, trainingId.id.toId()).map { it }
    }

    private suspend fun getPath(refreshMode: RefreshMode, pathId: Id<Path>): Either<Path, Throwable> {
        return pathRepository.getPath(pathId, refreshMode.freshness)
    }

    private suspend fun getProgramSession(refreshMode: RefreshMode, sessionId: Id<ProgramSession>): Either<ProgramSession, Throwable> {
        return programRepository.getProgramSession(sessionId, refreshMode.freshness)
    }

    private suspend fun getCourse(refreshMode: RefreshMode, courseId: Id<Course>): Either<Course, Throwable> {
        return courseRepository.getCourse(courseId, refreshMode.freshness)
    }

    /**
     * For a training with no author id, this returns Success(null) without calling the user
     * repository. A ProgramSession's author id is converted with toId only when it is non-null.
     */
    suspend fun getUser(refreshMode: RefreshMode, training: Any): Either<User?, Throwable> {
        val authorId = when (training) {
            is Path -> training.authorId
            is ProgramSession -> training.authorId?.toId()
            is Course -> training.authorId
            else -> throw IllegalArgumentException("This training is not supported : $training")
        } ?: return Success(null)
        // The map { it } call widens the success type to the nullable User? this method declares.
        return userRepository.getUser(authorId, refreshMode.freshness).map { it }
    }

    suspend fun getProgress(trainingId: MyWork.TrainingId): Either<Progress?, Throwable> {
        // The account lookup comes first, because path and course progress are keyed by the
        // account's id.
        val account = when (val result = accountRepository.getAccountUser()) {
            is Either.First -> result.value
            is Either.Second -> return Either.second(result.value)
        }
        return when (trainingId.type) {
            MyWork.TrainingId.Type.Path -> getPathProgress(trainingId.id.toId(), account.id)
            // Program progress is requested by the session id alone; the account id is not passed.
            MyWork.TrainingId.Type.Program -> getProgramProgress(trainingId.id.toId())
            MyWork.TrainingId.Type.Course -> getCourseProgress(trainingId.id.toId(), account.id)
        }
    }
}
