/*
 * Builds ProgramRepositoryImpl objects for Dagger from seven providers, one for each constructor
 * argument. The providers are held as given and read only when get() runs, so building the factory
 * builds no repository, store, mapper or network checker yet.
 */
package com.m360.android.core.program.data;

import com.m360.android.core.program.data.api.ProgramNetworkRepository;
import com.m360.android.core.program.data.mapper.SummarizedProgramMapper;
import com.m360.android.core.program.data.realm.ProgramRealmRepository;
import com.m360.mobile.account.core.boundary.AccountRepository;
import com.m360.mobile.sharedmode.core.boundary.SharedModeRepository;
import com.m360.mobile.util.network.NetworkChecker;
import com.m360.mobile.workspace.data.SessionWorkspaceDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgramRepositoryImpl_Factory implements Factory<ProgramRepositoryImpl> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<SessionWorkspaceDao> sessionWorkspaceDaoProvider;

  /**
   * Supplies the in-memory store that the built repository reads first and writes after each
   * successful fetch.
   */
  private final Provider<ProgramRealmRepository> programRealmRepositoryProvider;

  /**
   * Supplies the platform reader that the repository calls on a store miss and for every module
   * read while online.
   */
  private final Provider<ProgramNetworkRepository> programNetworkRepositoryProvider;

  private final Provider<SharedModeRepository> sharedModeRepositoryProvider;

  private final Provider<SummarizedProgramMapper> summarizedProgramMapperProvider;

  /**
   * Supplies the checker that fromPlatform consults before each platform call.
   */
  private final Provider<NetworkChecker> networkCheckerProvider;

  /**
   * Stores the providers without calling any of them.
   */
  public ProgramRepositoryImpl_Factory(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<SessionWorkspaceDao> sessionWorkspaceDaoProvider,
      Provider<ProgramRealmRepository> programRealmRepositoryProvider,
      Provider<ProgramNetworkRepository> programNetworkRepositoryProvider,
      Provider<SharedModeRepository> sharedModeRepositoryProvider,
      Provider<SummarizedProgramMapper> summarizedProgramMapperProvider,
      Provider<NetworkChecker> networkCheckerProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.sessionWorkspaceDaoProvider = sessionWorkspaceDaoProvider;
    this.programRealmRepositoryProvider = programRealmRepositoryProvider;
    this.programNetworkRepositoryProvider = programNetworkRepositoryProvider;
    this.sharedModeRepositoryProvider = sharedModeRepositoryProvider;
    this.summarizedProgramMapperProvider = summarizedProgramMapperProvider;
    this.networkCheckerProvider = networkCheckerProvider;
  }

  /**
   * Each call asks every provider again and builds a new ProgramRepositoryImpl; whether the
   * dependencies inside are shared across calls depends only on what each provider returns.
   */
  @Override
  public ProgramRepositoryImpl get() {
    return newInstance(accountRepositoryProvider.get(), sessionWorkspaceDaoProvider.get(), programRealmRepositoryProvider.get(), programNetworkRepositoryProvider.get(), sharedModeRepositoryProvider.get(), summarizedProgramMapperProvider.get(), networkCheckerProvider.get());
  }

  /**
   * Wraps the providers without reading them, for use where a factory rather than an instance is
   * wanted.
   */
  public static ProgramRepositoryImpl_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<SessionWorkspaceDao> sessionWorkspaceDaoProvider,
      Provider<ProgramRealmRepository> programRealmRepositoryProvider,
      Provider<ProgramNetworkRepository> programNetworkRepositoryProvider,
      Provider<SharedModeRepository> sharedModeRepositoryProvider,
      Provider<SummarizedProgramMapper> summarizedProgramMapperProvider,
      Provider<NetworkChecker> networkCheckerProvider) {
    return new ProgramRepositoryImpl_Factory(accountRepositoryProvider, sessionWorkspaceDaoProvider, programRealmRepositoryProvider, programNetworkRepositoryProvider, sharedModeRepositoryProvider, summarizedProgramMapperProvider, networkCheckerProvider);
  }

  /**
   * Builds a repository from dependencies already resolved, bypassing the providers; get() ends
   * here too.
   */
  public static ProgramRepositoryImpl newInstance(AccountRepository accountRepository, SessionWorkspaceDao sessionWorkspaceDao, ProgramRealmRepository programRealmRepository, ProgramNetworkRepository programNetworkRepository, SharedModeRepository sharedModeRepository, SummarizedProgramMapper summarizedProgramMapper, NetworkChecker networkChecker) {
    return new ProgramRepositoryImpl(accountRepository, sessionWorkspaceDao, programRealmRepository, programNetworkRepository, sharedModeRepository, summarizedProgramMapper, networkChecker);
  }
}
