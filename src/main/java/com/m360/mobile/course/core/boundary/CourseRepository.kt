/*
 * Declares read access to courses, singly or in batches, from cache or bounded by a freshness
 * duration, plus title, visibility and best-language lookups. Each call returns either its value
 * or a Throwable rather than throwing.
 */
package com.m360.mobile.course.core.boundary

import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import kotlin.time.Duration
import kotlin.time.Duration.Companion.days

interface CourseRepository {

    suspend fun getCachedCourse(courseId: Id<Course>): Either<Course, Throwable>

    suspend fun getCourseBestLang(courseId: Id<Course>, attemptId: String): Either<String, Throwable>

    suspend fun getCourse(
        courseId: Id<Course>,
        freshness: Duration,
    ): Either<Course, Throwable>

    /**
     * When no freshness is passed, the batch lookup uses one day.
     */
    suspend fun getCourses(
        courseIds: List<Id<Course>>,
        freshness: Duration = 1.days,
    ): Either<Map<Id<Course>, Course>, Throwable>

    suspend fun getCourseTitles(courseIds: List<Id<Course>>): Either<Map<Id<Course>, String>, Throwable>

    suspend fun getCourseVisibility(courseId: Id<Course>): Either<Boolean, Throwable>
}
