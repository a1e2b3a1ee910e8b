package com.m360.mobile.classroom.navigation

/**
 * Single entry point through which classroom screens hand over a navigation target to perform.
 */
interface ClassroomNavigator {
    fun navigate(classroomNavigation: ClassroomNavigation)
}
