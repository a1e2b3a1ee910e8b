/*
 * Provides SessionWorkspaceRepository to Dagger by delegating to
 * KoinToDaggerModule.sessionWorkspaceRepository() and checking the result for null.
 */
package com.m360.android.di;

import com.m360.mobile.workspace.core.boundary.SessionWorkspaceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KoinToDaggerModule_SessionWorkspaceRepositoryFactory implements Factory<SessionWorkspaceRepository> {
  @Override
  public SessionWorkspaceRepository get() {
    return sessionWorkspaceRepository();
  }

  public static KoinToDaggerModule_SessionWorkspaceRepositoryFactory create() {
    // A single factory serves every create() caller. The nested holder builds it lazily the first
    // time.
    return InstanceHolder.INSTANCE;
  }

  public static SessionWorkspaceRepository sessionWorkspaceRepository() {
    // A null result throws NullPointerException before any class receives it.
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.sessionWorkspaceRepository());
  }

  private static final class InstanceHolder {
    private static final KoinToDaggerModule_SessionWorkspaceRepositoryFactory INSTANCE = new KoinToDaggerModule_SessionWorkspaceRepositoryFactory();
  }
}
