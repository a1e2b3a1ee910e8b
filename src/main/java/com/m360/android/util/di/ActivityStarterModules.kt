/*
 * Two Dagger modules that put the startActivityForResult of a fragment or an activity behind
 * ActivityForResultStarter, so callers can start screens for a result without holding either host.
 */
package com.m360.android.util.di

import android.app.Activity
import androidx.fragment.app.Fragment
import com.m360.android.util.ActivityForResultStarter
import dagger.Module
import dagger.Provides

/**
 * Results of the started activities come back to the fragment.
 */
@Module
class ActivityStarterFragmentModule {
    /**
     * Each call passes the intent and requestCode straight through; matching the request code to
     * its result is left to the host's result handling.
     */
    @Suppress("DEPRECATION")
    @Provides
    fun providesActivityStarter(fragment: Fragment): ActivityForResultStarter =
        ActivityForResultStarter { intent, requestCode -> fragment.startActivityForResult(intent, requestCode) }
}

/**
 * Results of the started activities come back to the activity.
 */
@Module
class ActivityStarterActivityModule {
    @Suppress("DEPRECATION")
    @Provides
    fun providesActivityStarter(activity: Activity): ActivityForResultStarter =
        ActivityForResultStarter { intent, requestCode -> activity.startActivityForResult(intent, requestCode) }
}
