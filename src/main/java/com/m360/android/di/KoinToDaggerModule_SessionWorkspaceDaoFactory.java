/*
 * Lets Dagger inject the SessionWorkspaceDao that KoinToDaggerModule returns.
 */
package com.m360.android.di;

import com.m360.mobile.workspace.data.SessionWorkspaceDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KoinToDaggerModule_SessionWorkspaceDaoFactory implements Factory<SessionWorkspaceDao> {
  @Override
  public SessionWorkspaceDao get() {
    // Each call goes back to the module. This class stores no DAO, so the module decides whether
    // one is shared across injections.
    return sessionWorkspaceDao();
  }

  public static KoinToDaggerModule_SessionWorkspaceDaoFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SessionWorkspaceDao sessionWorkspaceDao() {
    // A null is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.sessionWorkspaceDao());
  }

  private static final class InstanceHolder {
    private static final KoinToDaggerModule_SessionWorkspaceDaoFactory INSTANCE = new KoinToDaggerModule_SessionWorkspaceDaoFactory();
  }
}
