/*
 * Bridges the SharedModeRepository held by the KoinToDaggerModule object into Dagger, so
 * Dagger-built classes can take it as a dependency.
 */
package com.m360.android.di;

import com.m360.mobile.sharedmode.core.boundary.SharedModeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KoinToDaggerModule_SharedModeRepositoryFactory implements Factory<SharedModeRepository> {
  @Override
  public SharedModeRepository get() {
    // Forwards to the static method. Both paths end in one module call, with a null check and no
    // caching.
    return sharedModeRepository();
  }

  public static KoinToDaggerModule_SharedModeRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SharedModeRepository sharedModeRepository() {
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.sharedModeRepository());
  }

  private static final class InstanceHolder {
    /**
     * Built once, lazily.
     */
    private static final KoinToDaggerModule_SharedModeRepositoryFactory INSTANCE = new KoinToDaggerModule_SharedModeRepositoryFactory();
  }
}
