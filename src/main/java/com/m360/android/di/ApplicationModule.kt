/*
 * Supplies app-wide objects through companion functions that Dagger calls statically. Only
 * CacheContainerRegistry is scoped, so one registry is shared across the graph; the other
 * functions run on every injection.
 */
package com.m360.android.di

import android.app.Application
import android.content.ContentResolver
import com.m360.mobile.design.ErrorUiModelMapper
import com.m360.mobile.util.cache.CacheContainerRegistry
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import org.koin.core.Koin
import org.koin.core.context.GlobalContext

@Module
abstract class ApplicationModule {

    companion object {

        /**
         * The Koin container started by [KoinInitializer.init]; it must be started before this
         * is asked for.
         */
        @Provides
        fun provideKoin(application: Application): Koin = GlobalContext.get()

        /**
         * Reads the resolver from the bound Application each time.
         */
        @Provides
        fun provideContentResolver(application: Application): ContentResolver = application.contentResolver

        @Provides
        @Singleton
        fun provideCacheContainerRegistry(): CacheContainerRegistry = CacheContainerRegistry()

        /**
         * Unscoped, so each injection point receives a separate mapper.
         */
        @Provides
        fun provideErrorUiModelMapper(): ErrorUiModelMapper = ErrorUiModelMapper()
    }
}
