/*
 * Fetches titles for a list of courses and maps the repository's Either to a Success holding the
 * id-to-title map or a Failure holding an M360Error. Failures are converted and reported before
 * being returned, so callers never handle a raw Throwable.
 */
package com.m360.mobile.course.core.interactor

import com.m360.mobile.course.core.boundary.CourseRepository
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.report
import com.m360.mobile.util.error.toM360Error
import kotlinx.coroutines.coroutineScope

class GetCourseTitlesInteractor(
    private val courseRepository: CourseRepository,
) {

    suspend fun get(request: Request): Response =
        when (val result = getCourseTitles(request.courseIds)) {
            is Either.First -> Response.Success(result.value)
            is Either.Second -> {
                // Only failures returned as Either.Second reach here; an exception thrown by the
                // repository propagates out of get unchanged.
                val error = result.value.toM360Error()
                report(error)
                Response.Failure(error)
            }
        }

    /**
     * coroutineScope returns only after any child coroutines started by the call have finished.
     */
    private suspend fun getCourseTitles(courseIds: List<Id<Course>>) = coroutineScope {
        courseRepository.getCourseTitles(courseIds)
    }

    data class Request(
        val courseIds: List<Id<Course>>,
    )

    sealed class Response {
        data class Success(
            val courseTitles: Map<Id<Course>, String>,
        ) : Response()

        data class Failure(
            val error: M360Error,
        ) : Response()
    }
}
