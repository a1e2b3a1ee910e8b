/*
 * A Dagger factory for CachedCatalogRepository: create stores the providers of the network
 * repository and the offline loader, and get() takes one value from each and hands them to
 * newInstance, which calls the constructor.
 */
package com.m360.android.catalog.data.cache;

import com.m360.android.catalog.data.api.NetworkCatalogRepository;
import com.m360.android.catalog.data.cache.LoadCatalogOffline;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds CachedCatalogRepository from its providers, in the constructor's order.
 */
public final class CachedCatalogRepository_Factory implements Factory<CachedCatalogRepository> {
  private final Provider<NetworkCatalogRepository> networkCatalogRepositoryProvider;

  private final Provider<LoadCatalogOffline> loadCatalogOfflineProvider;
  public CachedCatalogRepository_Factory(Provider<NetworkCatalogRepository> networkCatalogRepositoryProvider, Provider<LoadCatalogOffline> loadCatalogOfflineProvider) {
    this.networkCatalogRepositoryProvider = networkCatalogRepositoryProvider;
    this.loadCatalogOfflineProvider = loadCatalogOfflineProvider;
  }

  @Override
  public CachedCatalogRepository get() {
    // Every call builds a new repository whose kept catalog starts empty, so two results of get()
    // never share a cache.
    return newInstance(networkCatalogRepositoryProvider.get(), loadCatalogOfflineProvider.get());
  }

  public static CachedCatalogRepository_Factory create(Provider<NetworkCatalogRepository> networkCatalogRepositoryProvider, Provider<LoadCatalogOffline> loadCatalogOfflineProvider) {
    return new CachedCatalogRepository_Factory(networkCatalogRepositoryProvider, loadCatalogOfflineProvider);
  }

  /**
   * Usable on its own when both dependencies already exist; it skips the providers entirely.
   */
  public static CachedCatalogRepository newInstance(NetworkCatalogRepository networkCatalogRepository, LoadCatalogOffline loadCatalogOffline) {
    return new CachedCatalogRepository(networkCatalogRepository, loadCatalogOffline);
  }
}
