/*
 * Builds LoadRegistrationState for Dagger from three providers: the session workspace repository,
 * the account repository and the shared mode repository. create wraps them in a factory. The
 * constructor only stores them. get resolves all three on every call and passes them to
 * newInstance, which calls the constructor directly. Each get yields a new instance, and any
 * sharing of the repositories comes from how the providers are scoped.
 */
package com.m360.android.core.program.core.interactor.util;

import com.m360.mobile.account.core.boundary.AccountRepository;
import com.m360.mobile.sharedmode.core.boundary.SharedModeRepository;
import com.m360.mobile.workspace.core.boundary.SessionWorkspaceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadRegistrationState_Factory implements Factory<LoadRegistrationState> {
  /**
   * Each provider is held unresolved until get, so creating the factory creates no repository.
   */
  private final Provider<SessionWorkspaceRepository> sessionWorkspaceRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<SharedModeRepository> sharedModeRepositoryProvider;

  public LoadRegistrationState_Factory(
      Provider<SessionWorkspaceRepository> sessionWorkspaceRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<SharedModeRepository> sharedModeRepositoryProvider) {
    this.sessionWorkspaceRepositoryProvider = sessionWorkspaceRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.sharedModeRepositoryProvider = sharedModeRepositoryProvider;
  }

  @Override
  public LoadRegistrationState get() {
    // The order must follow the constructor: workspace repository, account repository, then shared
    // mode repository. Reordering the constructor means reordering this call too.
    return newInstance(sessionWorkspaceRepositoryProvider.get(), accountRepositoryProvider.get(), sharedModeRepositoryProvider.get());
  }

  public static LoadRegistrationState_Factory create(
      Provider<SessionWorkspaceRepository> sessionWorkspaceRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<SharedModeRepository> sharedModeRepositoryProvider) {
    return new LoadRegistrationState_Factory(sessionWorkspaceRepositoryProvider, accountRepositoryProvider, sharedModeRepositoryProvider);
  }

  public static LoadRegistrationState newInstance(SessionWorkspaceRepository sessionWorkspaceRepository, AccountRepository accountRepository, SharedModeRepository sharedModeRepository) {
    return new LoadRegistrationState(sessionWorkspaceRepository, accountRepository, sharedModeRepository);
  }
}
