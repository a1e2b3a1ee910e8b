/*
 * The two ways to open a course: on its own by course id, or inside a path session, which also
 * carries pathSessionId.
 */
package com.m360.mobile.course.navigation

/**
 * Minimal version written by the paths area (branch h8); the course owner may extend it.
 */
sealed class CourseNavigation {
    data class NavigateToFreeCourse(val courseId: String) : CourseNavigation()
    data class NavigateToPathCourse(val courseId: String, val pathSessionId: String) : CourseNavigation()
}
