/*
 * getCourse takes an id and a freshness window and answers with an Either holding the course or a
 * Throwable. storeCourse writes one course.
 */
package com.m360.mobile.course.data.database

import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import kotlin.time.Duration

/**
 * Courses kept on the device.
 */
interface CourseDao {
    suspend fun getCourse(courseId: Id<Course>, freshness: Duration): Either<Course, Throwable>
    suspend fun storeCourse(course: Course)
}
