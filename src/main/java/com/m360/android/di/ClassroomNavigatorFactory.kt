/*
 * Builds a ContextClassroomNavigator for ClassroomNavigator from a Context passed as a Koin
 * parameter, so the navigator uses the caller's Context.
 */
package com.m360.android.di

import android.content.Context
import com.m360.android.classroom.navigation.ContextClassroomNavigator
import com.m360.mobile.classroom.navigation.ClassroomNavigator
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ClassroomNavigatorFactory : Function2<Scope, ParametersHolder, ClassroomNavigator> {

    /**
     * The Context must be parameter 0, and nothing is fetched from the scope.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): ClassroomNavigator =
        ContextClassroomNavigator(holder.elementAt(0, Context::class))
}
