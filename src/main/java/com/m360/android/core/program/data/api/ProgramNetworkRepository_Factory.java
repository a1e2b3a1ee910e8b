/*
 * Builds ProgramNetworkRepository objects for Dagger from a ProgramApi provider. get() reads the
 * provider and makes a new repository on every call; create wraps a provider, and newInstance
 * takes an API already built.
 */
package com.m360.android.core.program.data.api;


import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgramNetworkRepository_Factory implements Factory<ProgramNetworkRepository> {
  private final Provider<ProgramApi> programApiProvider;

  public ProgramNetworkRepository_Factory(
      Provider<ProgramApi> programApiProvider) {
    this.programApiProvider = programApiProvider;
  }

  @Override
  public ProgramNetworkRepository get() {
    return newInstance(programApiProvider.get());
  }

  public static ProgramNetworkRepository_Factory create(
      Provider<ProgramApi> programApiProvider) {
    return new ProgramNetworkRepository_Factory(programApiProvider);
  }

  public static ProgramNetworkRepository newInstance(ProgramApi programApi) {
    return new ProgramNetworkRepository(programApi);
  }
}
