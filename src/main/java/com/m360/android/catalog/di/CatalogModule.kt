/*
 * Dagger wiring for the catalog. It contributes an activity-scoped injector for
 * CatalogSectionActivity, built with CatalogSectionModule, and provides one app-wide
 * CatalogRepository backed by the cached implementation.
 */
package com.m360.android.catalog.di

import com.m360.android.catalog.core.boundary.CatalogRepository
import com.m360.android.catalog.data.cache.CachedCatalogRepository
import com.m360.android.catalog.ui.section.di.CatalogSectionModule
import com.m360.android.catalog.ui.section.view.CatalogSectionActivity
import com.m360.android.util.di.ActivityScoped
import com.m360.mobile.util.cache.CacheContainerRegistry
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import javax.inject.Singleton

@Module
abstract class CatalogModule {

    @ActivityScoped
    @ContributesAndroidInjector(modules = [CatalogSectionModule::class])
    abstract fun catalogSectionActivity(): CatalogSectionActivity

    companion object {
        @[Provides Singleton]
        fun bindCatalogRepository(repository: CachedCatalogRepository, registry: CacheContainerRegistry): CatalogRepository {
            // The provider is a singleton, so this registration runs only once, before the
            // repository is first handed out.
            registry.registerContainer(repository)
            return repository
        }
    }
}
