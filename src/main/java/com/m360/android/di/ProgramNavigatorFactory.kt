/*
 * Binds ProgramNavigator to an ActivityProgramNavigator around the Activity that the caller passes
 * as a Koin parameter.
 */
package com.m360.android.di

import android.app.Activity
import com.m360.android.flowcontroller.ActivityProgramNavigator
import com.m360.mobile.program.navigation.ProgramNavigator
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProgramNavigatorFactory : Function2<Scope, ParametersHolder, ProgramNavigator> {

    /**
     * Parameter index 0 must hold an Activity rather than a plain Context, and the scope is
     * unused.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): ProgramNavigator =
        ActivityProgramNavigator(holder.elementAt<Activity>(0, Activity::class))
}
