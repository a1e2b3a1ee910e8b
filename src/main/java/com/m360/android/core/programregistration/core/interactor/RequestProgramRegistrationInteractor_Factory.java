/*
 * Dagger factory for RequestProgramRegistrationInteractor. It keeps one provider per constructor
 * parameter and reads them only when get is called, so every get builds a new interactor. The
 * static create and newInstance let other Dagger code build the factory or the interactor without
 * going through get.
 */
package com.m360.android.core.programregistration.core.interactor;

import com.m360.android.core.program.core.boundary.ProgramRepository;
import com.m360.android.core.programregistration.core.boundary.ProgramRegistrator;
import com.m360.mobile.account.core.boundary.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestProgramRegistrationInteractor_Factory implements Factory<RequestProgramRegistrationInteractor> {
  /**
   * One provider per dependency, in the interactor's parameter order: account repository,
   * registrator, program repository.
   */
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ProgramRegistrator> programRegistratorProvider;

  private final Provider<ProgramRepository> programRepositoryProvider;

  public RequestProgramRegistrationInteractor_Factory(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ProgramRegistrator> programRegistratorProvider,
      Provider<ProgramRepository> programRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.programRegistratorProvider = programRegistratorProvider;
    this.programRepositoryProvider = programRepositoryProvider;
  }

  @Override
  public RequestProgramRegistrationInteractor get() {
    // Providers are read here and not in the constructor, so no dependency is resolved before an
    // interactor is asked for, and each call may receive what its provider currently gives.
    return newInstance(accountRepositoryProvider.get(), programRegistratorProvider.get(), programRepositoryProvider.get());
  }

  /**
   * Returns a new factory each time; nothing is cached here.
   */
  public static RequestProgramRegistrationInteractor_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ProgramRegistrator> programRegistratorProvider,
      Provider<ProgramRepository> programRepositoryProvider) {
    return new RequestProgramRegistrationInteractor_Factory(accountRepositoryProvider, programRegistratorProvider, programRepositoryProvider);
  }

  /**
   * Arguments must follow the interactor's constructor order; the three types differ, so a swap
   * fails to compile.
   */
  public static RequestProgramRegistrationInteractor newInstance(AccountRepository accountRepository, ProgramRegistrator programRegistrator, ProgramRepository programRepository) {
    return new RequestProgramRegistrationInteractor(accountRepository, programRegistrator, programRepository);
  }
}
