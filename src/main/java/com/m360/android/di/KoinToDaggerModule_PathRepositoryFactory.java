/*
 * Gives Dagger a PathRepository by delegating to KoinToDaggerModule.pathRepository(), and fails
 * fast on null.
 */
package com.m360.android.di;

import com.m360.mobile.path.core.boundary.PathRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KoinToDaggerModule_PathRepositoryFactory implements Factory<PathRepository> {
  @Override
  public PathRepository get() {
    // Nothing is cached here, so whether callers share one repository depends on what the module
    // returns each time.
    return pathRepository();
  }

  public static KoinToDaggerModule_PathRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PathRepository pathRepository() {
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.pathRepository());
  }

  private static final class InstanceHolder {
    /**
     * The factory has no state, so one instance serves every caller.
     */
    private static final KoinToDaggerModule_PathRepositoryFactory INSTANCE = new KoinToDaggerModule_PathRepositoryFactory();
  }
}
