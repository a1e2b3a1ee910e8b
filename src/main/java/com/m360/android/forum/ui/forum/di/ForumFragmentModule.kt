/*
 * Dagger module for the forum fragment: it binds ForumFragment as Fragment and provides the
 * fragment's lifecycle coroutine scope and its host Activity.
 */
package com.m360.android.forum.ui.forum.di

import android.app.Activity

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.m360.android.forum.ui.forum.view.ForumFragment

import dagger.Binds
import dagger.Module
import dagger.Provides

import kotlinx.coroutines.CoroutineScope

import org.koin.core.component.KoinComponent

@Module
abstract class ForumFragmentModule {

    @Binds
    abstract fun bindDaggerFragment(fragment: ForumFragment): Fragment

    @Module
    companion object : KoinComponent {

        @Provides
        @JvmStatic
        fun providePresenterScope(lifecycle: ForumFragment): CoroutineScope {
            // The scope is cancelled when the fragment's lifecycle is destroyed.
            return lifecycle.lifecycleScope
        }

        @Provides
        @JvmStatic
        fun provideActivity(fragment: ForumFragment): Activity {
            // requireActivity throws if the fragment is not attached, so this must resolve only
            // after attachment.
            return fragment.requireActivity()
        }
    }
}
