/*
 * Creates a ContextGroupsNavigator for GroupsNavigator from a Context given at resolution time
 * through Koin parameters.
 */
package com.m360.android.di

import android.content.Context
import com.m360.android.flowcontroller.ContextGroupsNavigator
import com.m360.android.navigation.GroupsNavigator
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GroupsNavigatorFactory : Function2<Scope, ParametersHolder, GroupsNavigator> {

    /**
     * Parameter 0 must be a Context, and nothing is fetched from the scope.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): GroupsNavigator =
        ContextGroupsNavigator(holder.elementAt(0, Context::class))
}
