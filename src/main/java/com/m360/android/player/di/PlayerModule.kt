/*
 * Dagger module for the player feature that binds player analytics and the course player
 * repository as singletons. It generates activity-scoped injectors for the course player and
 * element viewer activities, each with its own extra modules. It also exposes the media API base
 * URL as a qualified String.
 */
package com.m360.android.player.di

import com.m360.android.player.analytics.PlayerAnalyticsImpl
import com.m360.android.player.courseplayer.data.CoursePlayerRepositoryImpl
import com.m360.android.player.courseplayer.di.CoursePlayerModule
import com.m360.android.player.courseplayer.di.PlayerAttemptModule
import com.m360.android.player.courseplayer.ui.view.CoursePlayerActivity
import com.m360.android.player.elementviewer.di.ElementViewerModule
import com.m360.android.player.elementviewer.view.ElementViewerActivity
import com.m360.android.util.di.ActivityScoped
import com.m360.mobile.player.courseplayer.core.boundary.CoursePlayerRepository
import com.m360.mobile.player.courseplayer.core.boundary.PlayerAnalytics
import com.m360.mobile.util.network.UrlConfig
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import javax.inject.Named
import javax.inject.Singleton

@Suppress("UndocumentedPublicClass")
@Module
internal abstract class PlayerModule {

    @Binds
    @Singleton
    abstract fun bindAnalytics(analytics: PlayerAnalyticsImpl): PlayerAnalytics

    /**
     * Each CoursePlayerActivity gets its own subcomponent, so ActivityScoped bindings from the
     * listed modules live exactly as long as that activity instance.
     */
    @ActivityScoped
    @ContributesAndroidInjector(
        modules = [
            CoursePlayerModule::class,
            PlayerAttemptModule::class
        ]
    )
    abstract fun coursePlayerActivity(): CoursePlayerActivity

    @Binds
    @Singleton
    abstract fun bindCoursePlayerRepository(
        repository: CoursePlayerRepositoryImpl
    ): CoursePlayerRepository

    @ContributesAndroidInjector(modules = [ElementViewerModule::class])
    @ActivityScoped
    abstract fun elementViewerActivity(): ElementViewerActivity

    companion object {
        const val MEDIA_API = "media_api"

        @Provides
        @Named(MEDIA_API)
        fun provideMediaApi(urlConfig: UrlConfig): String {
            return urlConfig.mediaApiUrl
        }
    }
}
