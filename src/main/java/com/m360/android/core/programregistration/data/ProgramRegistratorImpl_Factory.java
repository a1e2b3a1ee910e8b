/*
 * Dagger factory for ProgramRegistratorImpl: it keeps a provider of the program API and, on each
 * get, takes one API from it and wraps it in a new registrator.
 */
package com.m360.android.core.programregistration.data;

import com.m360.android.core.program.data.api.ProgramApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgramRegistratorImpl_Factory implements Factory<ProgramRegistratorImpl> {
  private final Provider<ProgramApi> programApiProvider;

  public ProgramRegistratorImpl_Factory(
      Provider<ProgramApi> programApiProvider) {
    this.programApiProvider = programApiProvider;
  }

  @Override
  public ProgramRegistratorImpl get() {
    // A new registrator on every call; whether the API instance is shared is up to the provider.
    return newInstance(programApiProvider.get());
  }

  public static ProgramRegistratorImpl_Factory create(
      Provider<ProgramApi> programApiProvider) {
    return new ProgramRegistratorImpl_Factory(programApiProvider);
  }

  public static ProgramRegistratorImpl newInstance(ProgramApi programApi) {
    return new ProgramRegistratorImpl(programApi);
  }
}
