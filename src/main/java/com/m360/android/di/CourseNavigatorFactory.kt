/*
 * Binds CourseNavigator to an ActivityCourseNavigator that wraps the Activity passed in as a Koin
 * parameter.
 */
package com.m360.android.di

import android.app.Activity
import com.m360.android.flowcontroller.ActivityCourseNavigator
import com.m360.mobile.course.navigation.CourseNavigator
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CourseNavigatorFactory : Function2<Scope, ParametersHolder, CourseNavigator> {

    /**
     * Parameter 0 must be an Activity, since a plain Context does not match this cast, and the
     * scope is unused.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): CourseNavigator =
        ActivityCourseNavigator(holder.elementAt<Activity>(0, Activity::class))
}
