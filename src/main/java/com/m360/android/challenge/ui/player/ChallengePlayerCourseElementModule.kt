/*
 * Adds the challenge player's bindings on top of CourseElementsModule. Video pitch analytics
 * resolve to the no-op implementation, the course-element navigator is the challenge fragment, and
 * both Activity and the "activity_context" Context come from ChallengePlayerActivity.
 */
package com.m360.android.challenge.ui.player

import android.app.Activity
import android.content.Context

import com.m360.android.player.analytics.NoOpVideoPitchAnalytics
import com.m360.android.player.courseelements.di.CourseElementsModule
import com.m360.mobile.player.analytics.VideoPitchAnalytics
import com.m360.mobile.player.courseelements.ui.CourseElementContract

import dagger.Binds
import dagger.Module

import javax.inject.Named

@Module(includes = [CourseElementsModule::class])
abstract class ChallengePlayerCourseElementModule {
    @Binds
    abstract fun bindVideoPitchAnalytics(analytics: NoOpVideoPitchAnalytics): VideoPitchAnalytics

    /**
     * Navigator events from course elements are therefore routed to the challenge fragment.
     */
    @Binds
    abstract fun bindCourseElementNavigator(navigator: ChallengePlayerCourseElementFragment): CourseElementContract.Navigator

    @Binds
    @Named("activity_context")
    abstract fun bindContext(context: ChallengePlayerActivity): Context

    @Binds
    abstract fun bindActivity(activity: ChallengePlayerActivity): Activity
}
