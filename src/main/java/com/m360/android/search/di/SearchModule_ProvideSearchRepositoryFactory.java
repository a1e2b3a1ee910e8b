/*
 * Supplies SearchRepository to Dagger by taking a CachedSearchRepository and a
 * CacheContainerRegistry from its two providers and passing both to
 * SearchModule.Companion.provideSearchRepository. get() asks both providers on every call. The
 * single instance comes from the Singleton scope of the component that holds this factory, not
 * from anything kept here. The static methods let that component call the module method without an
 * instance.
 */
package com.m360.android.search.di;

import com.m360.android.search.core.boundary.SearchRepository;
import com.m360.android.search.data.cache.CachedSearchRepository;
import com.m360.mobile.util.cache.CacheContainerRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the app's search repository through SearchModule.Companion, which registers it for cache
 * cleaning.
 */
public final class SearchModule_ProvideSearchRepositoryFactory implements Factory<SearchRepository> {
  private final Provider<CachedSearchRepository> repositoryProvider;

  private final Provider<CacheContainerRegistry> registryProvider;

  public SearchModule_ProvideSearchRepositoryFactory(
      Provider<CachedSearchRepository> repositoryProvider,
      Provider<CacheContainerRegistry> registryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.registryProvider = registryProvider;
  }

  @Override
  public SearchRepository get() {
    return provideSearchRepository(repositoryProvider.get(), registryProvider.get());
  }

  public static SearchModule_ProvideSearchRepositoryFactory create(
      Provider<CachedSearchRepository> repositoryProvider,
      Provider<CacheContainerRegistry> registryProvider) {
    return new SearchModule_ProvideSearchRepositoryFactory(repositoryProvider, registryProvider);
  }

  public static SearchRepository provideSearchRepository(CachedSearchRepository repository,
      CacheContainerRegistry registry) {
    // checkNotNullFromProvides fails at once if the module method returns null, because the
    // binding declares a non-null SearchRepository.
    return Preconditions.checkNotNullFromProvides(SearchModule.Companion.provideSearchRepository(repository, registry));
  }
}
