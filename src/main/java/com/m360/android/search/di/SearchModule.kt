/*
 * Wires search into Dagger by declaring injectors for the search fragment and the filters
 * activity, each with its own screen module, and by binding the two repository interfaces. The
 * filter repository is bound straight to its cached class. The search repository goes through a
 * provider that first registers it with the CacheContainerRegistry. Both bindings are singletons.
 */
package com.m360.android.search.di

import com.m360.android.search.core.boundary.SearchFilterRepository
import com.m360.android.search.core.boundary.SearchRepository
import com.m360.android.search.data.cache.CachedSearchFilterRepository
import com.m360.android.search.data.cache.CachedSearchRepository
import com.m360.android.search.ui.filter.di.SearchFiltersModule
import com.m360.android.search.ui.filter.view.SearchFiltersActivity
import com.m360.android.search.ui.main.di.SearchMainModule
import com.m360.android.search.ui.main.view.SearchFragment
import com.m360.android.util.di.ActivityScoped
import com.m360.mobile.util.cache.CacheContainerRegistry
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import javax.inject.Singleton

@Module
abstract class SearchModule {

    @ContributesAndroidInjector(modules = [SearchMainModule::class])
    abstract fun searchFragment(): SearchFragment

    @ActivityScoped
    @ContributesAndroidInjector(modules = [SearchFiltersModule::class])
    abstract fun searchFiltersActivity(): SearchFiltersActivity

    @[Binds Singleton]
    abstract fun bindSearchFilterRepository(repository: CachedSearchFilterRepository): SearchFilterRepository

    companion object {
        @[Provides Singleton]
        fun provideSearchRepository(repository: CachedSearchRepository, registry: CacheContainerRegistry): SearchRepository {
            registry.registerContainer(repository)
            return repository
        }
    }
}
