/*
 * Builds CachedSearchRepository instances for the Dagger graph, each one from a
 * NetworkSearchRepository taken from the held provider. The static create and newInstance methods
 * let a component build the factory, or the repository itself, without going through get().
 */
package com.m360.android.search.data.cache;

import com.m360.android.search.data.api.NetworkSearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CachedSearchRepository_Factory implements Factory<CachedSearchRepository> {
  private final Provider<NetworkSearchRepository> networkSearchRepositoryProvider;

  public CachedSearchRepository_Factory(Provider<NetworkSearchRepository> networkSearchRepositoryProvider) {
    this.networkSearchRepositoryProvider = networkSearchRepositoryProvider;
  }

  @Override
  public CachedSearchRepository get() {
    // The provider is asked again on every call and newInstance always constructs a new
    // repository, so keeping a single instance is left to the scope of the binding that asks for
    // it.
    return newInstance(networkSearchRepositoryProvider.get());
  }

  public static CachedSearchRepository_Factory create(Provider<NetworkSearchRepository> networkSearchRepositoryProvider) {
    return new CachedSearchRepository_Factory(networkSearchRepositoryProvider);
  }

  public static CachedSearchRepository newInstance(NetworkSearchRepository networkSearchRepository) {
    return new CachedSearchRepository(networkSearchRepository);
  }
}
