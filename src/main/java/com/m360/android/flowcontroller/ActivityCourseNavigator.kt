/*
 * Turns a course navigation request into a player launch. It builds the attempt context from the
 * kind of request. It decides offline play synchronously, from the network state and the offline
 * content store. Only then does it load the course on the main dispatcher to choose which player
 * activity to start. The activity therefore starts after navigate has returned.
 */
package com.m360.android.flowcontroller

import android.app.Activity
import com.m360.android.player.courseplayer.ui.view.CoursePlayerActivity
import com.m360.android.scorm.ui.player.view.ScormPlayerActivity
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.course.core.boundary.CourseRepository
import com.m360.mobile.course.navigation.CourseNavigation
import com.m360.mobile.course.navigation.CourseNavigator
import com.m360.mobile.offline.core.boundary.OfflineContentRepository
import com.m360.mobile.util.Either
import com.m360.mobile.util.coroutines.Dispatchers
import com.m360.mobile.util.getOrNull
import com.m360.mobile.util.network.NetworkChecker
import com.m360.mobile.util.toId
import kotlin.time.Duration.Companion.days
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

/**
 * Opens the course from its first element: online, or offline when the device has no network and
 * the course is downloaded; a SCORM course in the SCORM player, any other in the course player
 * (also when the course cannot be read).
 */
class ActivityCourseNavigator(private val activity: Activity) : CourseNavigator, KoinComponent {

    /**
     * Koin resolves this lazily, on its first use inside the coroutine. The network checker and
     * the offline repository are looked up again on every call.
     */
    private val courseRepository: CourseRepository by inject()

    override fun navigate(courseNavigation: CourseNavigation) {
        val attemptContext = when (courseNavigation) {
            is CourseNavigation.NavigateToFreeCourse -> AttemptContext.Free(courseNavigation.courseId.toId())
            is CourseNavigation.NavigateToPathCourse ->
                AttemptContext.Path(courseNavigation.courseId.toId(), courseNavigation.pathSessionId)
        }
        // For example, with no network and an Either.First answer from the offline repository,
        // playOffline is true and either player receives it. With a network it is false, whatever
        // has been downloaded.
        val params = CoursePlayerActivity.Params(
            attemptId = null,
            attemptContext = attemptContext,
            startCourseElementId = null,
            playOffline = !get<NetworkChecker>().isNetworkAvailable() &&
                get<OfflineContentRepository>().get(attemptContext.courseId.raw) is Either.First,
            externalContentUrl = null,
        )
        // A new scope on the main dispatcher is created for each call, so startActivity runs on
        // the main thread once the suspending course lookup finishes.
        CoroutineScope(Dispatchers.Main).launch {
            val isScorm = courseRepository.getCourse(attemptContext.courseId, 1.days).getOrNull()?.isScorm == true
            activity.startActivity(
                if (isScorm) ScormPlayerActivity.newIntent(activity, ScormPlayerActivity.Params(null, attemptContext, params.playOffline))
                else CoursePlayerActivity.newIntent(activity, params)
            )
        }
    }
}
