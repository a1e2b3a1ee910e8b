/*
 * Registers an Android injector for ClassroomFragment and supplies a ClassroomNavigator built on
 * the injected Context.
 */
package com.m360.android.navigation.program.modules.di

import android.content.Context
import com.m360.android.classroom.navigation.ContextClassroomNavigator
import com.m360.android.classroom.ui.ClassroomFragment
import com.m360.mobile.classroom.navigation.ClassroomNavigator
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

/**
 * The modules screen's bindings: its classroom page and the navigator a classroom module opens
 * the attendance sheet with.
 */
@Module
abstract class ProgramModulesModule {

    /**
     * Dagger Android builds a subcomponent for this fragment, so a ClassroomFragment can inject
     * itself through the activity's dispatching injector.
     */
    @ContributesAndroidInjector
    abstract fun classroomModuleFragment(): ClassroomFragment

    companion object {
        /**
         * Unscoped, so each request creates a new ContextClassroomNavigator.
         */
        @Provides
        fun provideNavigator(context: Context): ClassroomNavigator = ContextClassroomNavigator(context)
    }
}
