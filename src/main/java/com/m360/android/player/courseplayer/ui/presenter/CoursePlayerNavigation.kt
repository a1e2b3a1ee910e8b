/*
 * Close is its only subclass, so a when over it has a single branch.
 */
package com.m360.android.player.courseplayer.ui.presenter

/**
 * Where the course player goes: it closes, telling whether the course was finished in it.
 */
sealed class CoursePlayerNavigation {
    data class Close(val isCourseFinishedInPlayer: Boolean) : CoursePlayerNavigation()
}
