package com.m360.mobile.course.core.entity

import com.m360.mobile.util.Id

/**
 * Lightweight reference to a course element; a plain class, so equality is by identity.
 */
class CourseElementSummary(
    val id: Id<CourseElement>,
    val type: CourseElement.Type,
    val name: String? = null,
)
