/*
 * A Dagger factory for the CatalogRepository binding: get() takes a CachedCatalogRepository and a
 * CacheContainerRegistry from their providers and passes both to
 * CatalogModule.Companion.bindCatalogRepository, whose answer becomes the app's CatalogRepository.
 */
package com.m360.android.catalog.di;

import com.m360.android.catalog.core.boundary.CatalogRepository;
import com.m360.android.catalog.data.cache.CachedCatalogRepository;
import com.m360.mobile.util.cache.CacheContainerRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the app's catalog repository through CatalogModule.Companion, which registers it for
 * cache cleaning.
 */
public final class CatalogModule_Companion_BindCatalogRepositoryFactory implements Factory<CatalogRepository> {
  private final Provider<CachedCatalogRepository> repositoryProvider;

  private final Provider<CacheContainerRegistry> registryProvider;

  public CatalogModule_Companion_BindCatalogRepositoryFactory(
      Provider<CachedCatalogRepository> repositoryProvider,
      Provider<CacheContainerRegistry> registryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.registryProvider = registryProvider;
  }

  @Override
  public CatalogRepository get() {
    return bindCatalogRepository(repositoryProvider.get(), registryProvider.get());
  }

  /**
   * Only wraps the providers; neither is read until get().
   */
  public static CatalogModule_Companion_BindCatalogRepositoryFactory create(
      Provider<CachedCatalogRepository> repositoryProvider,
      Provider<CacheContainerRegistry> registryProvider) {
    return new CatalogModule_Companion_BindCatalogRepositoryFactory(repositoryProvider, registryProvider);
  }

  /**
   * Static so the binding can also be produced from ready values, skipping the providers.
   */
  public static CatalogRepository bindCatalogRepository(CachedCatalogRepository repository,
      CacheContainerRegistry registry) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get() never see a null repository.
    return Preconditions.checkNotNullFromProvides(CatalogModule.Companion.bindCatalogRepository(repository, registry));
  }
}
