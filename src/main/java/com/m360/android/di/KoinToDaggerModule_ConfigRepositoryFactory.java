/*
 * Serves ConfigRepository to Dagger by forwarding to
 * KoinToDaggerModule.INSTANCE.configRepository() with a null check. The factory itself keeps no
 * state.
 */
package com.m360.android.di;

import com.m360.mobile.config.core.ConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KoinToDaggerModule_ConfigRepositoryFactory implements Factory<ConfigRepository> {
  @Override
  public ConfigRepository get() {
    return configRepository();
  }

  // Always returns the one shared instance, so repeated create() calls allocate nothing and return
  // the same reference.
  public static KoinToDaggerModule_ConfigRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Usable without any factory instance; get() is just a wrapper around it.
  public static ConfigRepository configRepository() {
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.configRepository());
  }

  private static final class InstanceHolder {
    private static final KoinToDaggerModule_ConfigRepositoryFactory INSTANCE = new KoinToDaggerModule_ConfigRepositoryFactory();
  }
}
