/*
 * Supplies UserFeedNavigator with a ContextUserFeedNavigator that wraps the Context passed in as a
 * Koin parameter at resolution time.
 */
package com.m360.android.di

import android.content.Context
import com.m360.android.flowcontroller.ContextUserFeedNavigator
import com.m360.android.navigation.UserFeedNavigator
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UserFeedNavigatorFactory : Function2<Scope, ParametersHolder, UserFeedNavigator> {

    /**
     * Parameter 0 must hold the Context, and the scope is ignored.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): UserFeedNavigator =
        ContextUserFeedNavigator(holder.elementAt(0, Context::class))
}
