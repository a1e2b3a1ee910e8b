/*
 * Gathers everything needed to show a list of catalog trainings: the account user, the paths,
 * program sessions and courses they point to, a progress for each training, and the authors of the
 * loaded items, all returned together in one Response.Success. load runs the fetches one after
 * another, except progress, which is fetched concurrently. The first error becomes the Throwable
 * side of the Either. An infinite freshness switches courses and program sessions to an offline
 * route that also pulls in shared mode items visible to the user's groups. Authors are fetched
 * last because their ids come from the loaded paths, sessions and courses.
 */
package com.m360.mobile.catalog.core.interactor

import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.account.core.entity.AccountUser
import com.m360.mobile.attempt.core.interactor.GetCourseProgress
import com.m360.mobile.attempt.core.interactor.GetProgramProgress
import com.m360.mobile.catalog.core.entity.CatalogTraining
import com.m360.mobile.course.core.boundary.CourseRepository
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.path.core.boundary.PathRepository
import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.path.core.interactor.GetPathProgress
import com.m360.mobile.program.core.boundary.ProgramRepository
import com.m360.mobile.program.core.entity.ProgramSession
import com.m360.mobile.sharedmode.core.boundary.SharedModeRepository
import com.m360.mobile.sharedmode.core.entity.getOrEmpty
import com.m360.mobile.training.core.entity.Progress
import com.m360.mobile.user.core.boundary.UserRepository
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.combine
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.extensions.containsAnyOf
import com.m360.mobile.util.raws
import com.m360.mobile.util.toId
import com.m360.mobile.util.toIds
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import com.m360.mobile.util.map

class GetDiscoverItemsInteractor(
    private val pathRepository: PathRepository,
    private val programRepository: ProgramRepository,
    private val courseRepository: CourseRepository,
    private val userRepository: UserRepository,
    private val sharedModeRepository: SharedModeRepository,
    private val accountRepository: AccountRepository,
    private val getCourseProgress: GetCourseProgress,
    private val getProgramProgress: GetProgramProgress,
    private val getPathProgress: GetPathProgress,
) {

    /**
     * The account user is needed by the course, program and progress lookups, so if it fails
     * nothing else is fetched. load only ever builds Response.Success; errors travel as the
     * Throwable side instead of Response.Failure.
     */
    suspend fun load(request: Request): Either<Response, Throwable> {
        val user = when (val result = accountRepository.getAccountUser()) {
            is Either.First -> result.value
            is Either.Second -> return Either.second(result.value)
        }
        // All sources are fetched before any of their failures is reported
        val pathsResult = getPaths(
            request.freshness,
            request.trainings.pathIds(),
        )
        val programSessionsResult = getProgramSessions(
            request.freshness,
            request.trainings.programSessionIds(),
            user,
        )
        val coursesResult = getCourses(
            request.freshness,
            request.trainings.courseIds(),
            user,
        )
        val progressesResult = getProgresses(user, request.trainings)
        // The results are unwrapped in a fixed order. If several sources fail, the path error
        // wins, then programs, then courses, then progress.
        val paths = when (pathsResult) {
            is Either.First -> pathsResult.value
            is Either.Second -> return Either.second(pathsResult.value)
        }
        val programSessions = when (programSessionsResult) {
            is Either.First -> programSessionsResult.value
            is Either.Second -> return Either.second(programSessionsResult.value)
        }
        val courses = when (coursesResult) {
            is Either.First -> coursesResult.value
            is Either.Second -> return Either.second(coursesResult.value)
        }
        val progresses = when (progressesResult) {
            is Either.First -> progressesResult.value
            is Either.Second -> return Either.second(progressesResult.value)
        }
        // Runs only after every source has succeeded, since author ids are read from the three
        // loaded maps.
        val authors = when (val result = getAuthors(request.freshness, paths, programSessions, courses)) {
            is Either.First -> result.value
            is Either.Second -> return Either.second(result.value)
        }

        return Either.first(
            Response.Success(
                request.trainings,
                courses,
                paths,
                programSessions,
                authors,
                progresses.mapKeys { it.key.id },
            )
        )
    }

    /**
     * Each of these helpers keeps the trainings of one type and rewraps their raw id as a typed
     * Id. With no training of that type, it yields an empty list.
     */
    private fun List<CatalogTraining>.pathIds(): List<Id<Path>> =
        filter { it.type == CatalogTraining.Type.PATH }.map { Id<Path>(it.id.raw) }

    private fun List<CatalogTraining>.programSessionIds(): List<Id<ProgramSession>> =
        filter { it.type == CatalogTraining.Type.PROGRAM }.map { Id<ProgramSession>(it.id.raw) }

    private fun List<CatalogTraining>.courseIds(): List<Id<Course>> =
        filter { it.type == CatalogTraining.Type.COURSE }.map { Id<Course>(it.id.raw) }

    private suspend fun getPaths(
        freshness: Duration,
        pathIds: List<Id<Path>>,
    ): Either<Map<Id<Path>, Path>, Throwable> {
        return pathRepository.getPaths(pathIds, freshness)
    }

    private suspend fun getProgramSessions(
        freshness: Duration,
        sessionIds: List<Id<ProgramSession>>,
        user: AccountUser,
    ): Either<Map<Id<ProgramSession>, ProgramSession>, Throwable> {
        // Infinite freshness means offline: rely on cached shared mode content
        return if (freshness.isInfinite()) {
            // Company and groups are passed as raw strings because the shared mode lookups filter
            // on plain ids.
            getOfflinePrograms(
                sessionIds,
                user.companyId.raw,
                user.groupIds.raws,
            )
        } else {
            // Converting to a set means duplicate session ids are requested once. Courses, by
            // contrast, are passed on as a list.
            programRepository.getProgramSessions(sessionIds.toSet(), freshness)
        }
    }

    private suspend fun getCourses(
        freshness: Duration,
        courseIds: List<Id<Course>>,
        user: AccountUser,
    ): Either<Map<Id<Course>, Course>, Throwable> {
        // Uses the same offline rule as program sessions: an infinite freshness reads only cached
        // courses plus the shared mode courses visible to the user.
        return if (freshness.isInfinite()) {
            getOfflineCourses(
                courseIds,
                companyId = user.companyId.raw,
                groups = user.groupIds.raws,
            )
        } else {
            courseRepository.getCourses(courseIds, freshness)
        }
    }

    private suspend fun getAuthors(
        freshness: Duration,
        paths: Map<Id<Path>, Path>,
        programSessions: Map<Id<ProgramSession>, ProgramSession>,
        courses: Map<Id<Course>, Course>,
    ): Either<Map<Id<User>, User>, Throwable> {
        // Path authors are taken as they are. Program authors are raw values turned into ids with
        // toIds. Missing program and course authors are dropped by mapNotNull. The set removes
        // repeats, so two courses by the same author give one id.
        val authors = ((paths.values.map { path -> path.authorId }) +
                (programSessions.values.mapNotNull { program -> program.authorId }.toIds()) +
                (courses.values.mapNotNull { course -> course.authorId })).toSet()
        return userRepository.getUsers(authors, freshness).combine()
    }

    private suspend fun getOfflineCourses(
        coursesIds: List<Id<Course>>,
        companyId: String,
        groups: List<String>,
    ): Either<Map<Id<Course>, Course>, Throwable> {
        val visibleCourseIds = getSharedModeVisibleCourses(companyId, groups)
        // The requested ids are joined with the visible ones and made distinct, so each course is
        // looked up in the cache once. For example, requested [A] and visible [A, B] give lookups
        // for A and B. The map can therefore hold courses that were never requested.
        return (coursesIds + visibleCourseIds).distinct().map { courseId ->
            courseRepository.getCachedCourse(courseId)
        }.combine().map {
            // Keys come from each course's own id, not from the id that was looked up.
            it.associateBy(Course::id)
        }
    }

    private fun getSharedModeVisibleCourses(
        companyId: String,
        groups: List<String>,
    ): List<Id<Course>> {
        // Keeps a visible course only when its catalog groups share at least one entry with the
        // user's groups.
        return sharedModeRepository.getCachedContent(companyId)
            .getOrEmpty().visibleCourses
            .filter { course -> course.catalogGroups.containsAnyOf(groups) }
            .map { it.id.toId() }
    }

    private fun getSharedModeVisibleProgramIds(
        companyId: String,
        groups: List<String>,
    ): List<String> {
        // Same filter as for courses, but returns raw ids, which getOfflinePrograms wraps itself.
        return sharedModeRepository.getCachedContent(companyId)
            .getOrEmpty().visibleProgramSessions
            .filter { program -> program.catalogGroups.containsAnyOf(groups) }
            .map { it.id }
    }

    private suspend fun getOfflinePrograms(
        sessionIds: List<Id<ProgramSession>>,
        companyId: String,
        groupsIds: List<String>,
    ): Either<Map<Id<ProgramSession>, ProgramSession>, Throwable> {
        val visibleProgramIds = getSharedModeVisibleProgramIds(companyId, groupsIds)
        // Shared mode ids come first, then the requested raw ids. distinct works on the raw
        // strings before they are wrapped.
        val ids = (visibleProgramIds + sessionIds.raws).distinct().map {
            Id<ProgramSession>(it)
        }.toSet()
        // Duration.INFINITE is passed explicitly, matching the offline freshness that led here.
        return programRepository.getProgramSessions(ids, Duration.INFINITE)
    }

    private suspend fun getProgresses(
        user: AccountUser,
        trainings: List<CatalogTraining>,
    ) = coroutineScope {
        // Every async is started inside associateWith before any await runs in mapValues, so the
        // lookups run concurrently. coroutineScope does not return until all of them have
        // finished. Program progress is requested without the user id.
        trainings.associateWith { training ->
            when (training.type) {
                CatalogTraining.Type.COURSE -> async<Either<Progress?, Throwable>> { getCourseProgress(training.id.toId(), user.id) }
                CatalogTraining.Type.PATH -> async<Either<Progress?, Throwable>> { getPathProgress(training.id.toId(), user.id) }
                CatalogTraining.Type.PROGRAM -> async<Either<Progress?, Throwable>> { getProgramProgress(training.id.toId()) }
            }
        }.mapValues { (_, progress) ->
            // A failed progress lookup yields no progress instead of failing the whole load
            when (val result = progress.await()) {
                is Either.First -> Success<Progress?, Throwable>(result.value)
                is Either.Second -> Success<Progress?, Throwable>(null)
            }
        }.combine()
    }

    /**
     * Freshness defaults to one day. Duration.INFINITE selects the offline route for courses and
     * program sessions.
     */
    data class Request(
        val trainings: List<CatalogTraining>,
        val freshness: Duration = 1.toDuration(DurationUnit.DAYS),
    )

    sealed class Response {
        data class Success(
            val trainings: List<CatalogTraining>,
            val courses: Map<Id<Course>, Course>,
            val paths: Map<Id<Path>, Path>,
            val programSessions: Map<Id<ProgramSession>, ProgramSession>,
            val authors: Map<Id<User>, User>,
            val progresses: Map<Id<*>, Progress?>,
        ) : Response()

        /**
         * Never built by load, which reports errors through the Either's Throwable side.
         */
        data class Failure(
            val error: M360Error,
        ) : Response()
    }
}
