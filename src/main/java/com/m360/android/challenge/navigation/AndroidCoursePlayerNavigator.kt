package com.m360.android.challenge.navigation

import android.content.Context

import com.m360.android.player.courseplayer.ui.view.CoursePlayerActivity
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.challenge.navigation.ReplayPlayerNavigation

class AndroidCoursePlayerNavigator(private val context: Context) {

    fun navigate(navigation: ReplayPlayerNavigation) {
        // A replay is played online and opens no external content. startCourseElementId stays
        // null when the navigation carries none.
        val params = CoursePlayerActivity.Params(
            attemptId = navigation.attemptId.raw,
            attemptContext = AttemptContext.Free(navigation.courseId),
            startCourseElementId = navigation.courseElementId?.raw,
            playOffline = false,
            externalContentUrl = null,
        )
        context.startActivity(CoursePlayerActivity.newIntent(context, params))
    }
}
