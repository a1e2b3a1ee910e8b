package com.m360.mobile.catalog.di

import com.m360.mobile.catalog.core.boundary.CatalogRepository
import com.m360.mobile.catalog.core.interactor.CheckHasCatalogInteractor
import com.m360.mobile.catalog.core.interactor.GetDiscoverInteractor
import com.m360.mobile.catalog.core.interactor.GetDiscoverItemsInteractor
import com.m360.mobile.catalog.data.CachedCatalogRepository
import com.m360.mobile.catalog.data.api.CatalogApi
import com.m360.mobile.catalog.ui.presenter.DiscoverPresenter
import com.m360.mobile.catalog.ui.presenter.DiscoverSectionPresenter
import com.m360.mobile.catalog.ui.presenter.DiscoverUiModelMapper
import com.m360.mobile.util.cache.CacheContainerRegistry

import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

fun catalogModule() =
    module {
        factoryOf(::CatalogApi)

        // Declared single so every caller shares one cache and it is registered with the registry
        // only once; a factory here would add a new container on every injection.
        single<CatalogRepository> {
            val repository = CachedCatalogRepository(catalogApi = get(), searchApi = get())
            // Registers the same instance that is returned, so the registry acts on the cache
            // callers read.
            get<CacheContainerRegistry>().registerContainer(repository)
            repository
        }

        factoryOf(::CheckHasCatalogInteractor)

        factoryOf(::DiscoverPresenter)
        factoryOf(::DiscoverSectionPresenter)
        factoryOf(::GetDiscoverInteractor)
        factoryOf(::DiscoverUiModelMapper)
        factoryOf(::GetDiscoverItemsInteractor)
    }
