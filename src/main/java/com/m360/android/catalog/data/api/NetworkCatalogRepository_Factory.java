/*
 * A Dagger factory for NetworkCatalogRepository: create stores the two providers, and each get()
 * asks both for a value and hands them to newInstance, which calls the constructor directly.
 * newInstance can also be used alone when the CatalogApi and UserRepository are already in hand.
 */
package com.m360.android.catalog.data.api;

import com.m360.android.catalog.data.api.CatalogApi;
import com.m360.mobile.user.core.boundary.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds NetworkCatalogRepository from its providers, in the constructor's order.
 */
public final class NetworkCatalogRepository_Factory implements Factory<NetworkCatalogRepository> {
  private final Provider<CatalogApi> catalogApiProvider;

  private final Provider<UserRepository> userRepositoryProvider;
  public NetworkCatalogRepository_Factory(Provider<CatalogApi> catalogApiProvider, Provider<UserRepository> userRepositoryProvider) {
    this.catalogApiProvider = catalogApiProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public NetworkCatalogRepository get() {
    // The providers are read only here, never in the constructor, so each get() takes whatever
    // they yield at that moment.
    return newInstance(catalogApiProvider.get(), userRepositoryProvider.get());
  }

  public static NetworkCatalogRepository_Factory create(Provider<CatalogApi> catalogApiProvider, Provider<UserRepository> userRepositoryProvider) {
    return new NetworkCatalogRepository_Factory(catalogApiProvider, userRepositoryProvider);
  }

  public static NetworkCatalogRepository newInstance(CatalogApi catalogApi, UserRepository userRepository) {
    return new NetworkCatalogRepository(catalogApi, userRepository);
  }
}
