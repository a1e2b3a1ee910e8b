package com.m360.android.challenge.navigation

import android.content.Context

import com.m360.android.player.courseplayer.ui.view.CoursePlayerActivity
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.challenge.navigation.ReplayPlayerNavigation

class AndroidCoursePlayerNavigator(private val context: Context) {

    fun navigate(navigation: ReplayPlayerNavigation) {
        // A replay never resumes an assessment and passes no media element. courseElementId stays
        // null when the navigation carries none.
        val params = CoursePlayerActivity.Params(
            resultId = navigation.attemptId.raw,
            attemptContext = AttemptContext.Free(navigation.courseId),
            courseElementId = navigation.courseElementId?.raw,
            isAssessmentToBeResumed = false,
            mediaElement = null,
        )
        context.startActivity(CoursePlayerActivity.newIntent(context, params))
    }
}
