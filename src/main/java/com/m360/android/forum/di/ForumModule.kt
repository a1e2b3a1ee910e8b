/*
 * Each @ContributesAndroidInjector method gives its screen a subcomponent built from the listed
 * modules. The companion's @Provides methods let those graphs ask for forum services whose
 * instances Koin owns.
 */
package com.m360.android.forum.di

import com.m360.android.forum.ui.createpost.di.CreatePostModule
import com.m360.android.forum.ui.createpost.view.CreatePostActivity
import com.m360.android.forum.ui.forum.di.ForumFragmentModule
import com.m360.android.forum.ui.forum.view.ForumFragment
import com.m360.android.util.di.ActivityStarterActivityModule
import com.m360.android.util.di.ActivityStarterFragmentModule
import com.m360.mobile.forum.analytics.ForumAnalytics
import com.m360.mobile.forum.core.boundary.ForumRepository
import com.m360.mobile.forum.data.api.ForumApi
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The forum screens' injectors; the forum API, repository and analytics come from Koin (forumModule).
 */
@Module
abstract class ForumModule {

    @ContributesAndroidInjector(modules = [ActivityStarterFragmentModule::class, ForumFragmentModule::class])
    abstract fun forumFragment(): ForumFragment

    @ContributesAndroidInjector(modules = [ActivityStarterActivityModule::class, CreatePostModule::class])
    abstract fun createPostActivity(): CreatePostActivity

    /**
     * These provides are unscoped, so each injection calls Koin's get again. Whether the same
     * object comes back depends on how Koin defines the type.
     */
    companion object : KoinComponent {

        /**
         * Koin resolves the type from the return type. A missing definition fails when the
         * injection happens.
         */
        @Provides
        fun provideForumApi(): ForumApi = get()

        @Provides
        fun provideForumRepository(): ForumRepository = get()

        @Provides
        fun provideForumAnalytics(): ForumAnalytics = get()
    }
}
