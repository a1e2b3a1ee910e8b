/*
 * Dagger factory for ProgramUserNetworkDataSource: it holds a provider of the program API and
 * builds a new data source on each get.
 */
package com.m360.android.core.programusers.data.api;

import com.m360.android.core.program.data.api.ProgramApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProgramUserNetworkDataSource_Factory implements Factory<ProgramUserNetworkDataSource> {
  private final Provider<ProgramApi> programApiProvider;

  public ProgramUserNetworkDataSource_Factory(Provider<ProgramApi> programApiProvider) {
    this.programApiProvider = programApiProvider;
  }

  @Override
  public ProgramUserNetworkDataSource get() {
    // The API is taken from its provider at this call, not when the factory is built.
    return newInstance(programApiProvider.get());
  }

  /**
   * Returns a new factory each time; nothing is cached.
   */
  public static ProgramUserNetworkDataSource_Factory create(Provider<ProgramApi> programApiProvider) {
    return new ProgramUserNetworkDataSource_Factory(programApiProvider);
  }

  public static ProgramUserNetworkDataSource newInstance(ProgramApi programApi) {
    return new ProgramUserNetworkDataSource(programApi);
  }
}
