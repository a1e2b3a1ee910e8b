/*
 * Declares lookups of course elements: one from cache only by id, one typed lookup bounded by a
 * freshness duration, and a sheet's PDF fetched by sheet, course and file name and returned as a
 * string. Each call returns either the value or the failure as a Throwable.
 */
package com.m360.mobile.course.core.boundary

import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import kotlin.time.Duration

interface CourseElementRepository {

    suspend fun getCachedCourseElement(elementId: Id<CourseElement>): Either<CourseElement, Throwable>

    suspend fun getCourseElement(
        elementType: CourseElement.Type,
        elementId: Id<CourseElement>,
        freshness: Duration,
    ): Either<CourseElement, Throwable>

    suspend fun getSheetPDF(
        sheetId: Id<CourseElement>,
        courseId: Id<Course>,
        fileName: String,
    ): Either<String, Throwable>
}
