/*
 * Builds ProgramRealmRepository objects for Dagger from four providers. The store keeps its maps
 * in the instance, so each get() call yields a new, empty store. Callers see shared data only if
 * the same repository instance is reused.
 */
package com.m360.android.core.program.data.realm;

import com.m360.android.core.program.data.mapper.ProgramMapper;
import com.m360.android.core.program.data.mapper.ProgramStatusMapper;
import com.m360.android.core.program.data.mapper.SummarizedProgramMapper;
import com.m360.mobile.workspace.data.SessionWorkspaceDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgramRealmRepository_Factory implements Factory<ProgramRealmRepository> {
  private final Provider<SessionWorkspaceDao> sessionWorkspaceDaoProvider;

  private final Provider<ProgramStatusMapper> programStatusMapperProvider;

  private final Provider<ProgramMapper> programMapperProvider;

  /**
   * Supplies the same mapper type that ProgramRepositoryImpl uses to turn platform answers into
   * stored sessions and templates.
   */
  private final Provider<SummarizedProgramMapper> summarizedProgramMapperProvider;

  /**
   * Keeps the providers as given, unread.
   */
  public ProgramRealmRepository_Factory(
      Provider<SessionWorkspaceDao> sessionWorkspaceDaoProvider,
      Provider<ProgramStatusMapper> programStatusMapperProvider,
      Provider<ProgramMapper> programMapperProvider,
      Provider<SummarizedProgramMapper> summarizedProgramMapperProvider) {
    this.sessionWorkspaceDaoProvider = sessionWorkspaceDaoProvider;
    this.programStatusMapperProvider = programStatusMapperProvider;
    this.programMapperProvider = programMapperProvider;
    this.summarizedProgramMapperProvider = summarizedProgramMapperProvider;
  }

  /**
   * Reads the providers in constructor order and passes them to newInstance.
   */
  @Override
  public ProgramRealmRepository get() {
    return newInstance(sessionWorkspaceDaoProvider.get(), programStatusMapperProvider.get(), programMapperProvider.get(), summarizedProgramMapperProvider.get());
  }

  public static ProgramRealmRepository_Factory create(
      Provider<SessionWorkspaceDao> sessionWorkspaceDaoProvider,
      Provider<ProgramStatusMapper> programStatusMapperProvider,
      Provider<ProgramMapper> programMapperProvider,
      Provider<SummarizedProgramMapper> summarizedProgramMapperProvider) {
    return new ProgramRealmRepository_Factory(sessionWorkspaceDaoProvider, programStatusMapperProvider, programMapperProvider, summarizedProgramMapperProvider);
  }

  /**
   * Builds a store from parts already resolved; its three maps start empty every time.
   */
  public static ProgramRealmRepository newInstance(SessionWorkspaceDao sessionWorkspaceDao, ProgramStatusMapper programStatusMapper, ProgramMapper programMapper, SummarizedProgramMapper summarizedProgramMapper) {
    return new ProgramRealmRepository(sessionWorkspaceDao, programStatusMapper, programMapper, summarizedProgramMapper);
  }
}
