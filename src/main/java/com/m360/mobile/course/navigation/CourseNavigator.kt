/*
 * Single entry point through which callers ask to open a course described by a CourseNavigation.
 */
package com.m360.mobile.course.navigation

/**
 * Minimal version written by the paths area (branch h8); the course owner may extend it.
 */
interface CourseNavigator {
    fun navigate(courseNavigation: CourseNavigation)
}
