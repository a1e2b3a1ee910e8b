/*
 * Pairs a course id with its title text.
 */
package com.m360.mobile.course.core.entity

import com.m360.mobile.util.Id

data class CourseTitle(
    val id: Id<Course>,
    val title: String,
)
