/*
 * Supplies GetOfflineCatalogPrograms objects built from account, program and shared mode
 * repositories. The providers are stored by the constructor or by create and resolved only in get,
 * in that order. The results are passed to newInstance for construction, and every get returns a
 * new object.
 */
package com.m360.android.offline.sync.core.interactor.util;

import com.m360.android.core.program.core.boundary.ProgramRepository;
import com.m360.mobile.account.core.boundary.AccountRepository;
import com.m360.mobile.sharedmode.core.boundary.SharedModeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOfflineCatalogPrograms_Factory implements Factory<GetOfflineCatalogPrograms> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ProgramRepository> programRepositoryProvider;

  private final Provider<SharedModeRepository> sharedModeRepositoryProvider;

  public GetOfflineCatalogPrograms_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<ProgramRepository> programRepositoryProvider,
      Provider<SharedModeRepository> sharedModeRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.programRepositoryProvider = programRepositoryProvider;
    this.sharedModeRepositoryProvider = sharedModeRepositoryProvider;
  }

  @Override
  public GetOfflineCatalogPrograms get() {
    // Account is read before program and shared mode, and a provider that throws stops the call
    // before the later providers are asked.
    return newInstance(accountRepositoryProvider.get(), programRepositoryProvider.get(), sharedModeRepositoryProvider.get());
  }

  public static GetOfflineCatalogPrograms_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ProgramRepository> programRepositoryProvider,
      Provider<SharedModeRepository> sharedModeRepositoryProvider) {
    return new GetOfflineCatalogPrograms_Factory(accountRepositoryProvider, programRepositoryProvider, sharedModeRepositoryProvider);
  }

  /**
   * The parameter order here is account, program, shared mode, unlike the course factory, which
   * starts with the course repository.
   */
  public static GetOfflineCatalogPrograms newInstance(AccountRepository accountRepository,
      ProgramRepository programRepository, SharedModeRepository sharedModeRepository) {
    return new GetOfflineCatalogPrograms(accountRepository, programRepository, sharedModeRepository);
  }
}
