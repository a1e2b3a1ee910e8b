/*
 * Dagger factory for ProgramUserRepositoryImpl: it holds a provider of the network data source
 * and, on each get, takes one from it and builds a new repository around it.
 */
package com.m360.android.core.programusers.data;

import com.m360.android.core.programusers.data.api.ProgramUserNetworkDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProgramUserRepositoryImpl_Factory implements Factory<ProgramUserRepositoryImpl> {
  private final Provider<ProgramUserNetworkDataSource> networkDataSourceProvider;

  public ProgramUserRepositoryImpl_Factory(Provider<ProgramUserNetworkDataSource> networkDataSourceProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
  }

  @Override
  public ProgramUserRepositoryImpl get() {
    // The data source is read from its provider at this call, not when the factory is built.
    return newInstance(networkDataSourceProvider.get());
  }

  /**
   * Same as the constructor; returns a new factory each time.
   */
  public static ProgramUserRepositoryImpl_Factory create(Provider<ProgramUserNetworkDataSource> networkDataSourceProvider) {
    return new ProgramUserRepositoryImpl_Factory(networkDataSourceProvider);
  }

  /**
   * Direct build that skips the provider, for callers that already hold a data source.
   */
  public static ProgramUserRepositoryImpl newInstance(ProgramUserNetworkDataSource networkDataSource) {
    return new ProgramUserRepositoryImpl(networkDataSource);
  }
}
