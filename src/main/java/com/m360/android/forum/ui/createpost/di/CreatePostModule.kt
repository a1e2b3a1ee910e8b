/*
 * Supplies the create-post graph's CoroutineScope from the activity being injected, by returning
 * that activity's lifecycleScope.
 */
package com.m360.android.forum.ui.createpost.di

import androidx.lifecycle.lifecycleScope
import com.m360.android.forum.ui.createpost.view.CreatePostActivity
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope

@Module
object CreatePostModule {

    /**
     * Presenter coroutines are cancelled when the activity is destroyed.
     */
    @Provides
    @JvmStatic
    fun providePresenterScope(activity: CreatePostActivity): CoroutineScope = activity.lifecycleScope
}
