/*
 * Makes LogoutInteractor injectable in Dagger by forwarding each get() to
 * KoinToDaggerModule.INSTANCE.logoutInteractor() and null-checking the result.
 */
package com.m360.android.di;

import com.m360.android.login.core.interactor.LogoutInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KoinToDaggerModule_LogoutInteractorFactory implements Factory<LogoutInteractor> {
  @Override
  public LogoutInteractor get() {
    return logoutInteractor();
  }

  // Allocates nothing per call: every caller gets the holder's single stateless instance.
  public static KoinToDaggerModule_LogoutInteractorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LogoutInteractor logoutInteractor() {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.logoutInteractor());
  }

  private static final class InstanceHolder {
    private static final KoinToDaggerModule_LogoutInteractorFactory INSTANCE = new KoinToDaggerModule_LogoutInteractorFactory();
  }
}
