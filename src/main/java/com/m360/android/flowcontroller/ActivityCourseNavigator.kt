package com.m360.android.flowcontroller

import android.app.Activity
import com.m360.android.player.courseplayer.ui.view.CoursePlayerActivity
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.course.navigation.CourseNavigation
import com.m360.mobile.course.navigation.CourseNavigator
import com.m360.mobile.offline.core.boundary.OfflineContentRepository
import com.m360.mobile.util.Either
import com.m360.mobile.util.network.NetworkChecker
import com.m360.mobile.util.toId
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Opens the course in the player from its first element: online, or offline when the device has no
 * network and the course is downloaded.
 */
class ActivityCourseNavigator(private val activity: Activity) : CourseNavigator, KoinComponent {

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
            playOffline = !get<NetworkChecker>().isNetworkAvailable() &&
                get<OfflineContentRepository>().get(attemptContext.courseId.raw) is Either.First,
            externalContentUrl = null,
        )
        activity.startActivity(CoursePlayerActivity.newIntent(activity, params))
    }
}
