/*
 * Supplies the play-offline flag for the response-retry screen by asking the module's companion;
 * the factory holds no state, so one shared instance serves every caller.
 */
package com.m360.android.validations.responseretry.di;

import dagger.internal.Factory;

public final class ResponseRetryModule_Companion_ProvidePlayOfflineFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return providePlayOffline();
  }

  public static ResponseRetryModule_Companion_ProvidePlayOfflineFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean providePlayOffline() {
    return ResponseRetryModule.Companion.providePlayOffline();
  }

  /**
   * The JVM initializes this holder the first time INSTANCE is read, so create lazily builds one
   * instance and returns it on every call.
   */
  private static final class InstanceHolder {
    private static final ResponseRetryModule_Companion_ProvidePlayOfflineFactory INSTANCE = new ResponseRetryModule_Companion_ProvidePlayOfflineFactory();
  }
}
