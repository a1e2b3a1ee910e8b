/*
 * Builds LoadSessionStatus objects for Dagger from a provider of the program repository. get()
 * asks the provider again on each call and makes a new LoadSessionStatus each time. create wraps a
 * provider, and newInstance builds one directly from a repository already at hand.
 */
package com.m360.android.core.program.core.interactor.util;

import com.m360.android.core.program.core.boundary.ProgramRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadSessionStatus_Factory implements Factory<LoadSessionStatus> {
  private final Provider<ProgramRepository> programRepositoryProvider;

  public LoadSessionStatus_Factory(
      Provider<ProgramRepository> programRepositoryProvider) {
    this.programRepositoryProvider = programRepositoryProvider;
  }

  @Override
  public LoadSessionStatus get() {
    return newInstance(programRepositoryProvider.get());
  }

  public static LoadSessionStatus_Factory create(
      Provider<ProgramRepository> programRepositoryProvider) {
    return new LoadSessionStatus_Factory(programRepositoryProvider);
  }

  public static LoadSessionStatus newInstance(ProgramRepository programRepository) {
    return new LoadSessionStatus(programRepository);
  }
}
