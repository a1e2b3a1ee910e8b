/*
 * Dagger modules that expose the host activity or fragment under wider types (Context,
 * FragmentManager, LifecycleOwner), so the same injected classes work in either host. Each
 * provider returns the host or one of its managers directly and creates nothing.
 */
package com.m360.android.util.di

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import dagger.Module
import dagger.Provides

/**
 * The activity as the Context of its subcomponent.
 */
@Module
class ActivityContextModule {
    @Provides
    fun provideContext(activity: Activity): Context = activity
}

/**
 * The activity's fragment manager.
 */
@Module
class FragmentManagerActivityModule {
    /**
     * supportFragmentManager holds the activity's top-level fragments; inside a fragment,
     * FragmentManagerModule below gives the child manager instead.
     */
    @Provides
    fun provideFragmentManager(activity: FragmentActivity): FragmentManager = activity.supportFragmentManager
}

/**
 * The fragment's own (child) fragment manager.
 */
@Module
object FragmentManagerModule {
    @Provides
    fun provideFragmentManager(fragment: Fragment): FragmentManager = fragment.childFragmentManager
}

/**
 * The fragment as the LifecycleOwner of its subcomponent.
 */
@Module
object LifecycleOwnerFragmentModule {
    @Provides
    fun provideLifecycleOwner(fragment: Fragment): LifecycleOwner = fragment
}

/**
 * The activity as the LifecycleOwner of its subcomponent.
 */
@Module
object LifecycleOwnerActivityModule {
    @Provides
    fun provideLifecycleOwner(activity: FragmentActivity): LifecycleOwner = activity
}
