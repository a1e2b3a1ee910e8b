package com.m360.android.flowcontroller

import android.app.Activity
import com.m360.android.player.courseplayer.ui.view.CoursePlayerActivity
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.course.navigation.CourseNavigation
import com.m360.mobile.course.navigation.CourseNavigator
import com.m360.mobile.util.toId

/**
 * Opens the course in the player, online, from its first element.
 */
class ActivityCourseNavigator(private val activity: Activity) : CourseNavigator {

    override fun navigate(courseNavigation: CourseNavigation) {
        val attemptContext = when (courseNavigation) {
            is CourseNavigation.NavigateToFreeCourse -> AttemptContext.Free(courseNavigation.courseId.toId())
            is CourseNavigation.NavigateToPathCourse ->
                AttemptContext.Path(courseNavigation.courseId.toId(), courseNavigation.pathSessionId)
        }
        val params = CoursePlayerActivity.Params(
            attemptId = null,
            attemptContext = attemptContext,
            startCourseElementId = null,
            playOffline = false,
            externalContentUrl = null,
        )
        activity.startActivity(CoursePlayerActivity.newIntent(activity, params))
    }
}
