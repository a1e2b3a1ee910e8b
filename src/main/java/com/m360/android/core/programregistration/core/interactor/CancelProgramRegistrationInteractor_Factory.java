/*
 * Builds CancelProgramRegistrationInteractor objects for Dagger from providers of the account
 * repository, the registrator and the program repository. get() reads all three and builds a new
 * interactor on each call. The interactor keeps no state of its own beyond these three, so
 * separate instances behave alike.
 */
package com.m360.android.core.programregistration.core.interactor;

import com.m360.android.core.program.core.boundary.ProgramRepository;
import com.m360.android.core.programregistration.core.boundary.ProgramRegistrator;
import com.m360.mobile.account.core.boundary.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelProgramRegistrationInteractor_Factory implements Factory<CancelProgramRegistrationInteractor> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * ProgramRegistrator is an interface, so what this provider returns decides which client sends
   * the cancellation.
   */
  private final Provider<ProgramRegistrator> programRegistratorProvider;

  private final Provider<ProgramRepository> programRepositoryProvider;

  public CancelProgramRegistrationInteractor_Factory(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ProgramRegistrator> programRegistratorProvider,
      Provider<ProgramRepository> programRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.programRegistratorProvider = programRegistratorProvider;
    this.programRepositoryProvider = programRepositoryProvider;
  }

  /**
   * Reads the providers in constructor order: account, registrator, program repository.
   */
  @Override
  public CancelProgramRegistrationInteractor get() {
    return newInstance(accountRepositoryProvider.get(), programRegistratorProvider.get(), programRepositoryProvider.get());
  }

  /**
   * Wraps the providers without reading any of them.
   */
  public static CancelProgramRegistrationInteractor_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ProgramRegistrator> programRegistratorProvider,
      Provider<ProgramRepository> programRepositoryProvider) {
    return new CancelProgramRegistrationInteractor_Factory(accountRepositoryProvider, programRegistratorProvider, programRepositoryProvider);
  }

  /**
   * Builds the interactor from dependencies already resolved; get() ends here as well.
   */
  public static CancelProgramRegistrationInteractor newInstance(AccountRepository accountRepository, ProgramRegistrator programRegistrator, ProgramRepository programRepository) {
    return new CancelProgramRegistrationInteractor(accountRepository, programRegistrator, programRepository);
  }
}
