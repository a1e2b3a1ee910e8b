/*
 * Looks courses up through memory, then the optional database, then the platform in the current
 * language, and a platform read fills both local tiers. The other methods build on getCourse:
 * lists call it once per id, and the language and visibility checks call it with zero freshness.
 * Titles come straight from the platform and are never cached.
 */
package com.m360.mobile.course.data

import com.m360.mobile.util.map
import com.m360.mobile.course.core.boundary.CourseRepository
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.course.data.api.CourseApi
import com.m360.mobile.course.data.database.CourseDao
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.LocaleRepository
import com.m360.mobile.util.Success
import com.m360.mobile.util.combine
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.toId
import kotlin.time.Duration

/**
 * Courses read from the platform in the selected language, kept in memory and, where the device
 * has a database, stored there too (so downloaded courses are read offline after a restart).
 */
class ApiCourseRepository(
    private val api: CourseApi,
    private val localeRepository: LocaleRepository,
    private val dao: CourseDao? = null,
) : CourseRepository {

    /**
     * Keyed by course id only, so the language used for the fetch is not part of the key.
     */
    private val cache = MemoryCache<Id<Course>, Course>()

    /**
     * Accepts an entry of any age and never reaches the network. A dao result is returned as is,
     * even a failure. The NoSuchElementException appears only when memory misses and there is no
     * dao.
     */
    override suspend fun getCachedCourse(courseId: Id<Course>): Either<Course, Throwable> =
        cache.get(courseId, Duration.INFINITE)?.let { Success(it) } ?: dao?.getCourse(courseId, Duration.INFINITE)
            ?: Failure(NoSuchElementException("Course $courseId"))

    /**
     * With zero freshness, the memory cache only answers for an entry of zero age. The answer is
     * the language the course was read in.
     */
    override suspend fun getCourseBestLang(courseId: Id<Course>, attemptId: String): Either<String, Throwable> =
        getCourse(courseId, Duration.ZERO).map { it.currentLanguage }

    override suspend fun getCourse(courseId: Id<Course>, freshness: Duration): Either<Course, Throwable> =
        cache.get(courseId, freshness)?.let { Success(it) } ?: dao?.getCourse(courseId, freshness)?.takeIf { it is Either.First } ?: try {
            Success(api.getCourse(courseId.raw, localeRepository.currentLanguage).also { cache.put(courseId, it); dao?.storeCourse(it) })
        } catch (throwable: Throwable) {
            Failure(throwable)
        }

    /**
     * Each id is looked up in turn through getCourse, and combine merges the per-id results into
     * one Either of a map.
     */
    override suspend fun getCourses(courseIds: List<Id<Course>>, freshness: Duration): Either<Map<Id<Course>, Course>, Throwable> =
        courseIds.associateWith { getCourse(it, freshness) }.combine()

    override suspend fun getCourseTitles(courseIds: List<Id<Course>>): Either<Map<Id<Course>, String>, Throwable> = try {
        // The platform keys titles by raw id strings, which are wrapped into typed ids here.
        Success(api.getCourseTitles(courseIds.map { it.raw }).mapKeys { (id, _) -> id.toId<Course>() })
    } catch (throwable: Throwable) {
        Failure(throwable)
    }

    /**
     * A course the platform refuses (403) or does not know (404) is not visible.
     */
    override suspend fun getCourseVisibility(courseId: Id<Course>): Either<Boolean, Throwable> =
        when (val result = getCourse(courseId, Duration.ZERO)) {
            is Either.First -> Success(true)
            is Either.Second -> {
                val error = result.value
                // Example: an ApiRequest error with status 404 gives Success(false). A 500 or a
                // network error is returned unchanged as the failure.
                if (error is M360Error.ApiRequest && error.statusCode in listOf(403, 404)) Success(false) else result
            }
        }
}
